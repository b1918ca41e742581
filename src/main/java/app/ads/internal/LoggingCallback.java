package app.ads.internal;

import ads.signals.ServiceLocator;

/** Future callback that ignores results and reports failures under its tag. */
public final class LoggingCallback implements Callback<Object> {
    public final String tag;

    public LoggingCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        // Failures go to an error reporter built from the network client's context and version
        // info, tagged with this callback's tag.
        EngineHost host = ServiceLocator.instance.networkClient;
        ErrorReporter.getInstance(host.context, host.versionInfo).report(t, tag);
    }
}
