package app.ads.internal;

import android.content.Context;

/** Provides the {@link Context} held by the wrapped provider. */
public final class ContextSupplier implements AdProvider {
  public final ValueProvider<Context> contextProvider;

  /**
   * Both accessors cast the provider to AppContextProvider, so any other ValueProvider fails here
   * with ClassCastException.
   */
  @Override
  public final Object get() {
    return ((AppContextProvider) contextProvider).getContext();
  }

  public final Context provideContext() {
    return ((AppContextProvider) contextProvider).getContext();
  }

  /**
   * The module argument is not kept.
   */
  public ContextSupplier(ContextModule module, ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
