package app.ads.internal;

/**
 * Runs a client's signal request (for the calling uid) and answers with a future of the response.
 */
public interface RestClientFactory {
    /**
     * callingUid identifies the client the signals are for; the returned future is raw-typed.
     */
    ListenableFuture requestSignals(SignalRequest signalRequest, int callingUid);
}
