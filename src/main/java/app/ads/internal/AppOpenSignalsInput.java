package app.ads.internal;

/** What AppOpenSignalsCallable builds the app-open signals from: the earlier signals' ad info, the version info, the state. */
public final class AppOpenSignalsInput {
    /**
     * All three fields stay null until the caller sets them.
     */
    public AppOpenSignalsProvider source;
    public SdkVersionInfo wasSwitched;
    public AppOpenState state;
}
