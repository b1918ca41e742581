/*
 * The providers are only stored by the constructor and resolved on each get(), so every service
 * sees the values the providers hold at that call. Each service gets its own new
 * AdRequestBuilder2, so no two services share request state.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new RewardedAdService on each get(), pulling every dependency from its provider at that
 * moment.
 */
public final class ServiceFactory implements AdProvider {
    public final Lazy<Context> contextProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<AppConfig> configProvider;
    public final Lazy<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>>
            loggerProvider;
    public final Lazy<AdListenerHub> storageProvider;
    public final Lazy<StringPair> settingsProvider;

    public ServiceFactory(Lazy<Context> contextProvider, Lazy<Executor> executorProvider
            , Lazy<AppConfig> configProvider, Lazy<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>> loggerProvider,
            Lazy<AdListenerHub> provider5, Lazy<AdRequestBuilder2> builderProvider,
            Lazy<StringPair> settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        // provider5 is kept as storageProvider and supplies the AdListenerHub.
        this.storageProvider = provider5;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Executor executor = executorProvider.get();
        AppConfig appConfig = configProvider.get();
        // This cast requires loggerProvider to be a RewardedAdLoaderProvider; any other Lazy throws
        // ClassCastException.
        AdCacheStore<AdComponentFactory2, RewardedAdPresenter> cacheStore = ((RewardedAdLoaderProvider) loggerProvider).get();
        AdListenerHub listenerHub = storageProvider.get();
        // A fresh builder per call, starting with adCount 1 and ignoreCache false.
        AdRequestBuilder2 builder = new AdRequestBuilder2();
        StringPair settings = settingsProvider.get();
        // Arguments are passed in the order the RewardedAdService constructor takes them.
        return new RewardedAdService(context, executor, appConfig, cacheStore, listenerHub, builder, settings);
    }
}
