/*
 * Each get resolves a loader and a flag holder from their Lazy handles and wraps them, loader
 * first, in a new LoaderCachePair.
 */
package app.ads.internal;

public final class LoaderCacheFactory implements AdProvider {
   public final Lazy<AdLoader4> loaderProvider;
   public final Lazy<FlagHolder> cacheProvider;

   @Override
   public final Object get() {
      AdLoader4 loader = this.loaderProvider.get();
      FlagHolder cache = this.cacheProvider.get();
      LoaderCachePair pair = new LoaderCachePair(loader, cache);
      return pair;
   }

   public LoaderCacheFactory(Lazy<AdLoader4> loader, Lazy<FlagHolder> cacheProvider) {
      this.loaderProvider = loader;
      this.cacheProvider = cacheProvider;
   }
}
