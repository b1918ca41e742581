/*
 * Provider that builds a new AdRequestManager on every get call from its context, executor,
 * config, cache-store and listener providers.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<RequestConfig> configProvider;
    public final Provider4<AdCacheStore<BaseRequestFactory, NativeViewImpression>> cacheStoreProvider;
    public final Provider4<DelegatingListener> listenerProvider;

    @Override
    public final Object get() {
        // cacheStoreProvider is cast to AdCacheProvider, so any other Provider4 throws
        // ClassCastException here; a new AdRequestBuilder2 is constructed directly for each
        // manager.
        return new AdRequestManager(contextProvider.get(), executorProvider.get(), configProvider.get(), ((AdCacheProvider)cacheStoreProvider)
                .get(), listenerProvider.get(), new AdRequestBuilder2());
    }

    public ProviderFactory4(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<RequestConfig> configProvider, Provider4<AdCacheStore<BaseRequestFactory, NativeViewImpression>> cacheStoreProvider, Provider4<DelegatingListener> listenerProvider, Provider4<AdRequestBuilder2> builderProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.listenerProvider = listenerProvider;
    }
}
