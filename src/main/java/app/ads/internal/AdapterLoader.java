package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * First step of a chained load: looks for an ad that the request queue loaded ahead for a request
 * like this one (same ad unit and parameters) and hands it on as the load context, or null when
 * there is none.
 */
public final class AdapterLoader<R extends AdResponseSource<AdT>, AdT extends ServiceInitializer>
        implements AdCacheStore<R, AdLoadContext<R, AdT>> {
    public final RequestConfigHolder holder;
    public final Executor executor;
    public R result;

    public AdapterLoader(RequestConfigHolder holder, Executor executor) {
        this.holder = holder;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture<AdLoadContext<R, AdT>> load(ValuePair request, ResourceProvider resources, Object previous) {
        // Anything that is not an AdResponseSource fails here, and a null input fails on the next
        // call.
        R source = (R) previous;
        // The source is stored under the lock so that getResult, which is also synchronized, sees
        // the latest one.
        synchronized (this) {
            result = source;
        }
        ParserConfig config = source.getSignalsProvider();
        // The key uses the same ad unit, parameters and options the queue used, so only a matching
        // request finds a loaded ad.
        AdRequestAttempt key = new AdRequestAttempt(resources, request, config.params, config.adUnit, executor, config.options, null);
        RequestBuilder<R, AdT> ready = (RequestBuilder<R, AdT>) holder.takeReady(key);
        // When nothing was loaded ahead, a null context is passed on instead of an error.
        if (ready == null) {
            return AdsHelpers.immediateFuture(null);
        }
        return AdsHelpers.immediateFuture(new AdLoadContext<>(key, request.second, ready));
    }

    @Override
    public final synchronized Object getResult() {
        return result;
    }
}
