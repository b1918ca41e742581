package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class ExecutorContextFactory
    implements AdProvider {
  public final Provider4<CustomExecutorService> executorProvider;
  public final Provider4<Context> contextProvider;
  public final Provider4<Set<String>> namesProvider;

  public ExecutorContextFactory(
      Provider4<CustomExecutorService> executorProvider,
      Provider4<Context> contextProvider,
      Provider4<Set<String>> namesProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.namesProvider = namesProvider;
  }

  @Override
  public final Object get() {
    return new SignalProvider2(
        executorProvider.get(),
        ((ContextSupplier) contextProvider).getContext(),
        namesProvider.get());
  }
}
