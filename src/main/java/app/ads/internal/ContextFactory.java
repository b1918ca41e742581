/*
 * Provider that pairs the shared default executor with a supplied context to build a new
 * ExecutorContextSource on each get.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ContextFactory implements AdProvider {
  public final Lazy<Context> contextProvider;

  public ContextFactory(
      Lazy<app.ads.internal.CustomExecutorService> executorProvider,
      Lazy<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    CustomExecutorService executorService = ExecutorHolder2.defaultExecutor;
    // A null default executor throws NullPointerException with this message instead of building a
    // source.
    Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
    Context context = ((ContextSupplier) contextProvider).provideContext();
    return new ExecutorContextSource(executorService, context);
  }
}
