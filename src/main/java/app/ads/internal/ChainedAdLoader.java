/*
 * Two-stage ad loader. load first runs adapterLoader, then a ChainedAdLoaderChainStep continues on
 * the executor with an AdRequestAttempt built from the source's signals config. handleRequest
 * records the builder's response in result and either returns a cached ad at once or passes the
 * response to innerLoader. getResult reads result under the instance lock.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ChainedAdLoader<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer> implements AdCacheStore {
    public final AdRequestQueue<R, AdT> requestBuilder;
    public final AdCacheStore<R, AdT> innerLoader;
    public final Executor executor;
    public final AdCacheStore<R, AdLoadContext<R, AdT>> adapterLoader;
    public final String adUnitId;
    /**
     * Written by handleRequest and read by getResult under this object's monitor.
     */
    @GuardedBy("this")
    public R result;
    /** The response source that watches the inner load (RewardedRequestFunction); null while none does. */
    public R watchdog;

    @Override
    public final Object getResult() {
        synchronized(this) {
            return this.result;
        }
    }

    @Override
    public final ListenableFuture load(ValuePair valuePair, ResourceProvider resourceProvider, Object obj) {
        // Setup runs under the instance lock, but the returned future completes later, outside it.
        synchronized(this) {
            // valuePair.first selects the resource, and an AdUnitIdListener tagged with adUnitId
            // is attached before the source is read.
            ResourceHandle handle = resourceProvider.acquire(valuePair.first);
            handle.addListener(new AdUnitIdListener(this.adUnitId));
            AdResponseSource source = (AdResponseSource)handle.get();
            ParserConfig config = source.getSignalsProvider();
            AdLoadParams params = config.params;
            String adUnit = config.adUnit;
            AdOptions options = config.options;
            AdRequestAttempt attempt = new AdRequestAttempt(resourceProvider, valuePair, params, adUnit, this.executor, options, null);
            // The chain step is applied to adapterLoader's wrapped future on executor, so it runs
            // only after the adapter load finishes.
            return AdsHelpers.transform(FutureWrapper.wrap(adapterLoader
                    .load(valuePair, resourceProvider, source)), new ChainedAdLoaderChainStep(this, valuePair, attempt, resourceProvider, source), this.executor);
        }
    }

    public final ListenableFuture<AdT> handleRequest(RequestBuilder<R, AdT> builder, ValuePair valuePair) {
        R adResponse = builder.response;
        this.result = adResponse;
        // A cached result skips the inner load; its config store gets the response's ad info as
        // delegate only when that info is non-null.
        if (builder.cachedResult != null) {
            if (adResponse.getAdInfo() != null) {
                builder.cachedResult.configStore.setDelegate(builder.response.getAdInfo());
            }
            return AdsHelpers.immediateFuture(builder.cachedResult);
        }
        adResponse.getAdResponse().configHolder = builder.loader;

        // innerLoader receives null as its ResourceProvider.
        return innerLoader.load(valuePair, null, builder.response);
    }

    public ChainedAdLoader(AdCacheStore<R, AdT> innerLoader,
                            AdCacheStore<R, AdLoadContext<R, AdT>> adapterLoader,
                            AdRequestQueue<R, AdT> requestBuilder,
                            String adUnitId,
                            Executor executor) {
        this.innerLoader = innerLoader;
        this.adapterLoader = adapterLoader;
        this.requestBuilder = requestBuilder;
        this.adUnitId = adUnitId;
        this.executor = executor;
    }
}
