/*
 * Provider whose get fetches a SourceConfig from its Lazy, wraps it with the shared background
 * executor through ObserverSetFactory, and returns the resulting set.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CacheKeySetProvider implements AdProvider {
  public final Lazy<SourceConfig> actionsProvider;

  public CacheKeySetProvider(ObserverSetFactory observerSetFactory,
      Lazy<SourceConfig> actionsProvider,
      Lazy<Executor> executorProvider) {
    this.actionsProvider = actionsProvider;
  }

  @Override public Object get() {
    SourceConfig config = actionsProvider.get();
    CustomExecutorService executor = ExecutorHolder2.backgroundExecutor;
    // A null executor or a null set throws NullPointerException with this message instead of
    // returning null.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set<?> observers = ObserverSetFactory.wrapWithExecutor(config, executor);
    Objects.requireNonNull(observers, "Cannot return null from a non-@Nullable @Provides method");
    return observers;
  }
}
