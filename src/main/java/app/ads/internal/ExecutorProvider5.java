/*
 * Provider whose get builds a new AdResult on every call, resolving the lazy session store before
 * the lazy executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider5 implements AdProvider {
  public final Lazy<SessionStore> configProvider;
  public final Lazy<Executor> executorProvider;

  public ExecutorProvider5(Lazy<SessionStore> configProvider, Lazy<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new AdResult<>(configProvider.get(), executorProvider.get());
  }
}
