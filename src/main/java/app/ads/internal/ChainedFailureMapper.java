/*
 * Turns a stored signal request into one async step. When applied, it ignores its input and asks
 * the delegate currently held by the service's provider to request signals with the stored retry
 * count.
 */
package app.ads.internal;

public final class ChainedFailureMapper implements AsyncFunction {
    public ChainedFailureMapper(SignalService signalService, SignalRequest signalRequest, int i) {
        this.source = signalService;
        this.request = signalRequest;
        this.retryCount = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The delegate is looked up again on every apply call, not once at construction.
        return this.source.delegateProvider.get().requestSignals(this.request, this.retryCount);
    }

    public final SignalService source;
    public final SignalRequest request;
    public final int retryCount;
}
