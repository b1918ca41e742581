/*
 * Returns an AdResult that pairs a logger with the default executor. It uses the fallback logger
 * when the useAlternateLogger flag is true and the primary logger otherwise.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TransportProvider implements AdProvider {
  public final Lazy<BaseEventLogger> primaryProvider;
  public final Lazy<EventLogger> fallbackProvider;

  public TransportProvider(Lazy<BaseEventLogger> primaryProvider, Lazy<Executor> executorProvider, Lazy<EventLogger> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override // app.ads.internal.AdProvider
  public final Object get() {
    BaseEventLogger base = this.primaryProvider.get();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    // Throws a NullPointerException if the static default executor is null, rather than putting
    // null into the result.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    EventLogger both = fallbackProvider.get();
    Flag<Boolean> flag = AdFlags.useAlternateLogger;
    return AdGlobals2.instance.get(flag).booleanValue() ? new AdResult<>(both, executor) : new AdResult<>(base, executor);
  }
}
