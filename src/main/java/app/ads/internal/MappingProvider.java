/*
 * Wraps an ad loader so that its result future is mapped asynchronously through the mapper on the
 * default executor, turning a DelegateT future into an AdapterT future. canLoad is passed straight
 * to the delegate.
 */
package app.ads.internal;

public final class MappingProvider<DelegateT, AdapterT> implements AdLoader3<AdapterT> {
    public final AdLoader3<DelegateT> delegate;
    public final ExceptionHandler2<DelegateT, AdapterT> mapper;

    public MappingProvider(AdLoader3<DelegateT> adLoader, ExceptionHandler2<DelegateT, AdapterT> function) {
        this.delegate = adLoader;
        this.mapper = function;
    }

    public final ListenableFuture<AdapterT> loadAd(ConfigHolder requestContext, AdUnitInfo adUnitInfo) {
        // The delegate's load starts at once; only the mapping waits for it to finish.
        return AdsHelpers.transformAsync(this.delegate.loadAd(requestContext, adUnitInfo), this.mapper, ExecutorHolder2.defaultExecutor);
    }

    public final boolean canLoad(ConfigHolder requestContext, AdUnitInfo adUnitInfo) {
        return this.delegate.canLoad(requestContext, adUnitInfo);
    }
}
