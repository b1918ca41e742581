package app.ads.internal;

/**
 * Handles a signal request from a client and answers with a future of the signals.
 */
public interface SignalRequestHandler {
    ListenableFuture handle(SignalRequest signalRequest);
}
