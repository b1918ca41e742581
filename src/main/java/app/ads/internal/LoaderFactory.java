/*
 * Builds an AdResult on each get call, pairing the listener taken from the injected provider with
 * the shared default executor held in ExecutorHolder2.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Provider that pairs the provided listener with the default executor in an AdResult.
 */
public final class LoaderFactory implements AdProvider {
  public final Lazy<AdEventListener3> provider;

  @Override
  public final Object get() {
    AdEventListener3 listener = provider.get();
    Executor defaultExecutor = ExecutorHolder2.defaultExecutor;
    // A null shared executor fails here with NullPointerException instead of being stored in the
    // AdResult.
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return new AdResult<>(listener, defaultExecutor);
  }

  public LoaderFactory(Lazy<AdEventListener3> listenerProvider, Lazy<Executor> executorProvider) {
    this.provider = listenerProvider;
  }
}
