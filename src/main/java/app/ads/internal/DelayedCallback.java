package app.ads.internal;

/** Receives the result of a DelayedFutureTask's fetch for its host; nothing is done with it yet. */
public final class DelayedCallback implements Callback {
    public final TaskHost host;

    public DelayedCallback(TaskHost host) {
        this.host = host;
    }

    /**
     * Both outcomes are ignored, so a failed fetch is not reported to the host.
     */
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
