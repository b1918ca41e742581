/*
 * Exposes the lazily provided Context through both the untyped get and the typed provideContext;
 * the module argument is not kept.
 */
package app.ads.internal;

import android.content.Context;

/** Provides the {@link Context} held by the wrapped provider. */
public final class ContextSupplier implements AdProvider {
  public final Lazy<Context> contextProvider;

  @Override
  public final Object get() {
    return contextProvider.get();
  }

  public final Context provideContext() {
    return contextProvider.get();
  }

  public ContextSupplier(Object module, Lazy<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
}
