package app.ads.internal;

/**
 * Connects to the signal service for a request; the future completes once the service answers.
 */
public interface SignalConnector {
    /**
     * Returns a raw future, so its value type is not checked.
     */
    ListenableFuture connect(SignalRequest signalRequest);
}
