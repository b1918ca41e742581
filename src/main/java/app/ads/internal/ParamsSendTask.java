package app.ads.internal;

import java.util.HashMap;

/**
 * Sends the parameters a request has collected by the time it runs.
 */
public final class ParamsSendTask implements Runnable {
    public final ParamsRequest request;

    public ParamsSendTask(ParamsRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // Sends a copy, so parameters added after this run do not change what was sent.
        request.dispatcher.config.send(new HashMap<>(request.params));
    }
}
