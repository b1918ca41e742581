package app.ads.internal;

/**
 * Failure callback for callers that have nothing to do when a resource fails.
 */
public final class EmptyCallback implements ResourceHolder.FailureCallback {
    /**
     * Failure is neither logged nor passed on here.
     */
    @Override
    public final void onFailure() {
    }
}
