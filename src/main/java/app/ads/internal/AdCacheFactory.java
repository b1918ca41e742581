/*
 * Builds an app-open ad cache store keyed by AdKey. Each get resolves three lazily held
 * dependencies and passes them, in order, to AdsUtil.createAppOpenAdLoader: the context, the
 * TaskHolder2 config and the loader factory.
 */
package app.ads.internal;

import android.content.Context;

import ads.util.AdsUtil;

public final class AdCacheFactory
        implements AdProvider<AdCacheStore<AdKey, AppOpenInterstitialHandler>> {
   public final Lazy<Context> context;
   public final Lazy<TaskHolder2> configProvider;
   public final Lazy<AdLoaderFactory> storeProvider;

   @Override
   public final AdCacheStore<AdKey, AppOpenInterstitialHandler> get() {
      Context adCacheAppContext = this.context.get();
      TaskHolder2 taskHolder2Config = this.configProvider.get();
      AdLoaderFactory loaderFactory = this.storeProvider.get();
      // The result is not kept in a field, so any reuse of a store depends on
      // createAppOpenAdLoader or on callers.
      AdCacheStore<AdKey, AppOpenInterstitialHandler> adCache = AdsUtil.createAppOpenAdLoader(adCacheAppContext, taskHolder2Config, loaderFactory);
      return adCache;
   }

   public AdCacheFactory(Lazy<Context> context, Lazy<TaskHolder2> configProvider, Lazy<AdLoaderFactory> storeProvider) {
      this.context = context;
      this.configProvider = configProvider;
      this.storeProvider = storeProvider;
   }
}
