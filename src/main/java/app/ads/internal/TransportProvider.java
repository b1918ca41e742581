package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TransportProvider implements ValueFactory {
  public final ValueProvider<BaseEventLogger> primaryProvider;
  public final ValueProvider<EventLogger> fallbackProvider;

  /**
   * The executor provider is taken but never stored; create() reads ExecutorHolder.executor
   * instead.
   */
  public TransportProvider(ValueProvider<BaseEventLogger> primaryProvider, ValueProvider<Executor> executorProvider, ValueProvider<EventLogger> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override // app.ads.internal.ValueFactory
  public final Object create() {
    // Both loggers are created on every call even though only one is returned.
    BaseEventLogger base = this.primaryProvider.create();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    EventLogger both = fallbackProvider.create();
    Flag<Boolean> flag = AdFlags.useAlternateLogger;
    // The flag picks the logger: true returns the fallback logger, false the primary; both share
    // the same executor.
    return AdRuntime.store.prefs.get(flag).booleanValue() ? new AdResult<>(both, executor) : new AdResult<>(base, executor);
  }
}
