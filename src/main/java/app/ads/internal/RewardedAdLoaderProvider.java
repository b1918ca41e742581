package app.ads.internal;

import android.content.Context;

import ads.signals.ServiceLocator;
import ads.dialog.ConfigTypes;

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

    /**
     * Each call builds a new loader, and all three lazies are resolved even when an empty supplier
     * is returned.
     */
    @Override
    public final AdCacheStore<AdComponentFactory2, RewardedAdPresenter> get() {
        Context context = contextFactory.get();
        TaskHolder2 taskHolder = requestFactory.get();
        AdLoaderFactory adLoaderFactory = loaderFactory.get();
        FlagConfig<Integer> preloadSize = AdConfig4.rewardedPreloadSize;
        AdGlobals2 globals = AdGlobals2.instance;
        // A preload size of zero or less turns the chained loader off and falls through to the
        // empty supplier.
        if (globals.flags.get(preloadSize).intValue() > 0) {
            boolean enabled = true;
            FlagConfig<Boolean> checkSettings = AdConfig4.rewardedPreloadCheckSettings;
            // When the check-settings flag is set, the settings switch decides. Its config is read
            // under the settings lock, and its enabled field is read after the lock is released.
            if (globals.flags.get(checkSettings).booleanValue()) {
                ConfigTypes settings = (ConfigTypes) ServiceLocator.settingsProvider.getSettings();
                SwitchConfig config;
                synchronized (settings.lock) {
                    config = settings.config;
                }
                enabled = config.enabled;
            }
            if (enabled) {
                RewardedLoadListener callback = new RewardedLoadListener<>();
                LoaderComponents components = adLoaderFactory.getLoader(AdFormat.Rewarded, context, taskHolder, new LoadCallbackWrapper<>(callback));
                AdExecutor executor = ExecutorHolder2.defaultExecutor;
                // Chains an adapter around an empty supplier with the configured loader run on the
                // shared executor. It uses the loader's request queue and background request
                // timeout.
                return new ChainedAdLoader<>(new AdLoaderAdapater<>(new EmptyAdSupplier<>()), new ExecutorAdLoader<>(components.loader, executor), components.requestQueue, ((ConfiguredAdLoader) components.loader).adConfig.requestTimeoutForAppBackgroundMs, executor);
            }
        }
        return new EmptyAdSupplier<>();
    }
}
