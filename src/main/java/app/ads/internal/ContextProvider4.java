/*
 * Builds a ContextTaskFactory from a new EmptyHolder6, the static default executor and the context
 * taken from the context provider.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider4 implements AdProvider {
  public final Lazy<Context> contextProvider;

  /**
   * The holder and executor lazies are accepted but not stored; get uses a new holder and a static
   * executor instead.
   */
  public ContextProvider4(Lazy<EmptyHolder6> holderProvider,
    Lazy<CustomExecutorService> executorProvider, Lazy<Context> context) {
    this.contextProvider = context;
  }

  @Override
  public Object get() {
    EmptyHolder6 holder = new EmptyHolder6();
    CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(executor,
      "Cannot return null from a non-@Nullable @Provides method");
    // The context lazy is cast to ContextProvider, so other Lazy types fail here.
    return new ContextTaskFactory(holder,
      executor,
      ((ContextProvider) contextProvider).getContext());
  }
}
