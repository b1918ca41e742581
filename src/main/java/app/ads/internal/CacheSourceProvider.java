/*
 * Provider whose get returns an AdResult that pairs the shared default executor with either the
 * event logger or the cache factory, both fetched from their Lazy holders on each call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CacheSourceProvider<CacheFactory, AdEventLogger> implements AdProvider {
  public final Lazy<CacheFactory> cacheFactoryProvider;
  public final Lazy<AdEventLogger> cacheKeyProvider;

  public CacheSourceProvider(Lazy<CacheFactory> cacheFactoryProvider,
      Lazy<Executor> executorProvider,
      Lazy<AdEventLogger> cacheKeyProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.cacheKeyProvider = cacheKeyProvider;
  }

  @Override
  public Object get() {
    CacheFactory unwrappedCacheFactoryProvider = cacheFactoryProvider.get();
    CustomExecutorService unwrappedExecutorProvider = ExecutorHolder2.defaultExecutor;
    // A null default executor throws NullPointerException with this message instead of being
    // passed on.
    Objects.requireNonNull(unwrappedExecutorProvider, "Cannot return null from a non-@Nullable @Provides method");
    AdEventLogger unwrappedCacheKeyProvider = cacheKeyProvider.get();

    // Both objects are fetched above, but only the one chosen by the USE_EVENT_LOGGER flag goes
    // into the result.
    return AdGlobals2.instance.flagResolver.get(AdConfig4.USE_EVENT_LOGGER)
        ? new AdResult<>(unwrappedCacheKeyProvider, unwrappedExecutorProvider)
        : new AdResult<>(unwrappedCacheFactoryProvider, unwrappedExecutorProvider);
  }
}
