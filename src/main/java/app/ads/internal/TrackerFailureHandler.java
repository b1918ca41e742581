package app.ads.internal;

/**
 * Failure path of a request for an ad loaded ahead: the tracker is closed, so no later request claims it, and
 * the failure is passed on.
 */
public final class TrackerFailureHandler implements AsyncFunction<Exception, Object> {
    public final AdRequestTracker<?, ?> tracker;
    public final AdLoaderRouter<?, ?> router;

    public TrackerFailureHandler(AdRequestTracker<?, ?> tracker, AdLoaderRouter<?, ?> router) {
        this.tracker = tracker;
        this.router = router;
    }

    @Override
    public final ListenableFuture<Object> apply(Exception error) {
        // closed is set under the tracker's lock, so code that checks it under the same lock sees
        // the change.
        synchronized (tracker) {
            tracker.closed = true;
        }
        // The original error is passed on as a failed future, and router is not used here.
        return new ImmediateFailedFuture<>(error);
    }
}
