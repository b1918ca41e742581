/*
 * Lazy provider that, on each get, resolves an EngineInitializer and pairs it with the shared
 * default executor in a new AdResult.
 */
package app.ads.internal;

import java.util.Objects;

public final class PairProvider3 implements Lazy {
  public final Lazy<EngineInitializer> engineInitializer;

  @Override
  public Object get() {
    EngineInitializer initializer = this.engineInitializer.get();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    // Throws NullPointerException if the static default executor is still null when get runs.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new AdResult<>(initializer, executor);
  }

  public PairProvider3(Lazy<EngineInitializer> engineInitializer, Lazy<CustomExecutorService> exoExecutor) {
    this.engineInitializer = engineInitializer;
  }
}
