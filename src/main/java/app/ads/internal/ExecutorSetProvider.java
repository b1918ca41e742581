/*
 * Provides a set built by ObserverSetFactory.wrapWithExecutor from a lazily supplied SourceConfig
 * and the shared default executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider implements AdProvider {

  public final Lazy<SourceConfig> sourceConfigProvider;

  @Override
  public final Object get() {
    SourceConfig sourceConfig = this.sourceConfigProvider.get();
    CustomExecutorService provideExecutor = ExecutorHolder2.defaultExecutor;
    // Both the executor and the resulting set are null-checked, so a missing default executor or a
    // null set from the factory throws NullPointerException with this message instead of returning
    // null.
    Objects.requireNonNull(provideExecutor, "Cannot return null from a non-@Nullable @Provides method");
    Set set = ObserverSetFactory.wrapWithExecutor(sourceConfig, provideExecutor);
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public ExecutorSetProvider(
      ObserverSetFactory observerSetFactory,
      Lazy<SourceConfig> sourceConfigProvider,
      Lazy<Executor> executorProvider) {

    this.sourceConfigProvider = sourceConfigProvider;
  }
}
