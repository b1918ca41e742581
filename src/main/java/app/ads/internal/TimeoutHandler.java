package app.ads.internal;

/** Told the outcome of a safe-browsing report's work; holds the work's timed future. Nothing is done with it yet. */
public final class TimeoutHandler implements Callback<Void> {
    public final ListenableFuture<Void> timedFuture;

    public TimeoutHandler(ListenableFuture<Void> timedFuture) {
        this.timedFuture = timedFuture;
    }

    /**
     * Both outcomes are ignored, so the work's result goes nowhere through this callback.
     */
    @Override
    public final void onSuccess(Void result) {
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
