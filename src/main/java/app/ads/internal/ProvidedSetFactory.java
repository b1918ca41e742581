/*
 * Provides a Set by wrapping the source config with the static default executor through
 * ObserverSetFactory.wrapWithExecutor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory implements AdProvider {
  public final Lazy<SourceConfig> sourceProvider;

  /**
   * Only the source provider is kept; the module and executor provider arguments are not stored.
   */
  public ProvidedSetFactory(ObserverSetFactory module, Lazy<SourceConfig> sourceProvider, Lazy<Executor> defaultExecutorProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    SourceConfig source = this.sourceProvider.get();
    CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
    // Throws NullPointerException with this message if the executor, or later the resulting set,
    // is null.
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    Set set = ObserverSetFactory.wrapWithExecutor(source, defaultExecutor);
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

}
