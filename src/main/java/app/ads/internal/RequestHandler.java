package app.ads.internal;

/** Takes a signal request and returns the future of its answer. */
public interface RequestHandler {
    /**
     * Returns a raw ListenableFuture, so this interface fixes no answer type.
     */
    ListenableFuture load(SignalRequest request);
}
