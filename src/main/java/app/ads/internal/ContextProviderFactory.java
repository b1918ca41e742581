/*
 * Wraps the context from its provider in a new ContextHolder on each get call.
 */
package app.ads.internal;

import android.content.Context;

/** Dagger Factory for {@link ContextHolder}. */
public final class ContextProviderFactory implements AdProvider {

  public final Lazy<Context> contextProvider;

  public ContextProviderFactory(Lazy<Context> v0) {
    contextProvider = v0;
  }

	@Override
  public final Object get() {
		// contextProvider must be a ContextSupplier; any other Lazy fails this cast.
		return new ContextHolder(((ContextSupplier) contextProvider).provideContext());
  }

}
