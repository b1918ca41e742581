/*
 * Lazy that, on each get, pulls a SessionStore and then an Executor from its two providers and
 * pairs them in a new AdResult. Unlike ModuleFactory, the executor comes from an injected provider
 * rather than being fixed to the main executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ValueExecutorFactory implements Lazy {
  public final Lazy<Executor> executorProvider;
  public final Lazy<SessionStore> valueProvider;

  public ValueExecutorFactory(Lazy<SessionStore> valueProvider, Lazy<Executor> executorProvider) {
    this.valueProvider = valueProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    SessionStore value = this.valueProvider.get();
    Executor executor = this.executorProvider.get();
    return new AdResult<Object>(value, executor);
  }
}
