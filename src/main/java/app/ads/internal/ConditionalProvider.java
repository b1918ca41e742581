package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Picks the primary or the fallback factory by a config flag and pairs it with the default executor. */
public final class ConditionalProvider implements
    AdProvider {
  public final ValueProvider<TaskFactory>
      primaryProvider;
  public final ValueProvider<FallbackFactory>
      fallbackProvider;

  @Override
  public final Object get() {
    TaskFactory factory = primaryProvider.get();
    // A null default executor fails fast with the DI-style message before any factory is picked.
    CustomExecutorService defaultExecutor = AdExecutors.defaultExecutor;
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");

    // Both factories are always fetched, even though only one is returned.
    FallbackFactory fallback = fallbackProvider.get();
    return AdGlobals.instance.settings.getValue(AdConfig.useFallback)
        ? new AdResult<>(fallback, defaultExecutor)
        : new AdResult<>(factory, defaultExecutor);
  }

  /**
   * The executor provider is not kept; the default executor is used instead.
   */
  public ConditionalProvider(
      ValueProvider<TaskFactory> primaryProvider,
      ValueProvider<Executor> executorProvider,
      ValueProvider<FallbackFactory> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }
}
