/*
 * Builds a new SignalProvider2 on each get call from an executor, a context and a set of names,
 * pulling each from its provider at that moment.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class ExecutorContextFactory
    implements AdProvider {
  public final Lazy<CustomExecutorService> executorProvider;
  public final Lazy<Context> contextProvider;
  public final Lazy<Set<String>> namesProvider;

  public ExecutorContextFactory(
      Lazy<CustomExecutorService> executorProvider,
      Lazy<Context> contextProvider,
      Lazy<Set<String>> namesProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.namesProvider = namesProvider;
  }

  @Override
  public final Object get() {
    // The context provider is cast to ContextSupplier and read through provideContext, so a Lazy
    // of any other type fails here with ClassCastException.
    return new SignalProvider2(
        executorProvider.get(),
        ((ContextSupplier) contextProvider).provideContext(),
        namesProvider.get());
  }
}
