/*
 * Supplies the rewarded ad cache store. It resolves the lazy context, task holder and loader
 * factory, and by default returns a plain DirectAdLoader. When the preload-size flag is positive,
 * and the app settings allow it where the settings-check flag asks for that, it instead builds
 * loader components for the rewarded format. It then returns a ChainedAdLoader that combines a
 * wrapped direct loader, an adapter loader and the component loader, all on the default executor.
 */
package app.ads.internal;

import android.content.Context;

import ads.signals.ServiceLocator;
import ads.api.internal.util.SettingsStore;
import ads.internal.AppSettings;
import ads.internal.ResultCallback;

/**
 * RewardedAdLoaderProvider provides the loader for rewarded ads, chained
 * with a caching loader when enabled by configuration
 */
public final
class RewardedAdLoaderProvider implements AdProvider<AdCacheStore<AdComponentFactory2, RewardedAdPresenter>>
{
    public final Lazy<Context> contextFactory;

    public final Lazy<TaskHolder2> requestFactory;

    public final Lazy<AdLoaderFactory> loaderFactory;

    public RewardedAdLoaderProvider(Lazy<Context> lazy, Lazy<TaskHolder2> lazy1, Lazy<AdLoaderFactory> lazy2)
    {
        contextFactory = lazy;
        requestFactory = lazy1;
        loaderFactory = lazy2;
    }

    @Override
    public final AdCacheStore<AdComponentFactory2, RewardedAdPresenter> get() {
        // All three lazy values are resolved on every call, even when only the direct loader is
        // returned.
        Context context = contextFactory.get();
        TaskHolder2 taskHolder = requestFactory.get();
        AdLoaderFactory adLoaderFactory = loaderFactory.get();
        FlagConfig<Integer> preloadSize = AdConfig4.rewardedPreloadSize;
        AdGlobals2 globals = AdGlobals2.instance;
        // For example, a preload size of 0 skips preloading entirely and falls through to the
        // DirectAdLoader.
        if (globals.flags.get(preloadSize).intValue() > 0) {
            boolean enabled = true;
            FlagConfig<Boolean> checkSettings = AdConfig4.rewardedPreloadCheckSettings;
            if (globals.flags.get(checkSettings).booleanValue()) {
                // The cast requires the settings object to be a SettingsStore; its appSettings is
                // read under that store's lock.
                SettingsStore settings = (SettingsStore) ServiceLocator.instance.networkClient.getSettings();
                AppSettings config;
                synchronized (settings.lock) {
                    config = settings.appSettings;
                }
                enabled = config.appOpenEnabled;
            }
            if (enabled) {
                AdResultHolder callback = new AdResultHolder<>();
                LoaderComponents components = adLoaderFactory.create(AdFormat.Rewarded, context, taskHolder, new ResultCallback<>(callback));
                CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
                // The first sizes come from the adapter's config, which requires the adapter to be
                // a RequestConfigHolder.
                return new ChainedAdLoader<>(new WrappingAdLoader<>(new DirectAdLoader<>()), new AdapterLoader<>(components.adapter, executor), components.loader, ((RequestConfigHolder) components.adapter).config.firstSizes, executor);
            }
        }
        return new DirectAdLoader<>();
    }
}
