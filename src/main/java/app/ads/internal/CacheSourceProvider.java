package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CacheSourceProvider implements AdProvider {
  public final InstanceProvider<CacheFactory> cacheFactoryProvider;
  public final InstanceProvider<AdEventLogger> cacheKeyProvider;

  public CacheSourceProvider(InstanceProvider<CacheFactory> cacheFactoryProvider,
      InstanceProvider<Executor> executorProvider,
      InstanceProvider<AdEventLogger> cacheKeyProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.cacheKeyProvider = cacheKeyProvider;
  }

  @Override
  public Object get() {
    CacheFactory unwrappedCacheFactoryProvider = cacheFactoryProvider.get();
    AdExecutorService unwrappedExecutorProvider = AdExecutors.background;
    Objects.requireNonNull(unwrappedExecutorProvider, "Cannot return null from a non-@Nullable @Provides method");
    AdEventLogger unwrappedCacheKeyProvider = cacheKeyProvider.get();

    return AdGlobals2.instance.flagResolver.get(AdConfig4.USE_EVENT_LOGGER)
        ? new AdResult<>(unwrappedCacheKeyProvider, unwrappedExecutorProvider)
        : new AdResult<>(unwrappedCacheFactoryProvider, unwrappedExecutorProvider);
  }
}
