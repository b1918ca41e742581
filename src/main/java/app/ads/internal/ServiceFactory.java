package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AdServiceImpl on each get(), pulling every dependency from its provider at that
 * moment.
 */
public final class ServiceFactory implements AdProvider {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AppConfig> configProvider;
    public final Provider4<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>>
            loggerProvider;
    public final Provider4<AdListenerHub> storageProvider;
    public final Provider4<StringPair> settingsProvider;

    /**
     * builderProvider is not stored; each get() creates a new AdRequestBuilder2 instead.
     */
    public ServiceFactory(Provider4<Context> contextProvider, Provider4<Executor> executorProvider
            , Provider4<AppConfig> configProvider, Provider4<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>> loggerProvider,
            Provider4<AdListenerHub> provider5, Provider4<AdRequestBuilder2> builderProvider,
            Provider4<StringPair> settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = provider5;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        AppConfig appConfig = configProvider.get();
        // This cast requires loggerProvider to be a CacheProvider; any other Provider4 throws
        // ClassCastException.
        AdCacheStore<AdComponentFactory2, RewardedAdPresenter> cacheStore = ((CacheProvider) loggerProvider).get();
        AdListenerHub listenerHub = storageProvider.get();
        AdRequestBuilder2 builder = new AdRequestBuilder2();
        StringPair settings = settingsProvider.get();
        return new AdServiceImpl(context, executor, appConfig, cacheStore, listenerHub, builder, settings);
    }
}
