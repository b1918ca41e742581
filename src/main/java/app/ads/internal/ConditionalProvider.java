/*
 * Supplies an AdResult that pairs one of two lazily provided factories with the shared default
 * executor. The useFallback setting picks the factory and is read again on each call.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Picks the primary or the fallback factory by a config flag and pairs it with the default executor. */
public final class ConditionalProvider implements
    AdProvider {
  public final Lazy<Object>
      primaryProvider;
  public final Lazy<Object>
      fallbackProvider;

  @Override
  public final Object get() {
    Object factory = primaryProvider.get();
    CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
    // Throws a NullPointerException if the default executor is unset, before the fallback provider
    // is touched.
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");

    // Both providers are resolved on every call, even though only one of them is returned.
    Object fallback = fallbackProvider.get();
    return AdGlobals.instance.settings.getValue(AdConfig.useFallback)
        ? new AdResult<>(fallback, defaultExecutor)
        : new AdResult<>(factory, defaultExecutor);
  }

  /**
   * The executor provider is accepted but not stored; get always uses the default executor.
   */
  public ConditionalProvider(
      Lazy<Object> primaryProvider,
      Lazy<Executor> executorProvider,
      Lazy<Object> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }
}
