/*
 * Provider whose get builds a new ContextConfig from the current context and ad config.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextBundleFactory implements AdProvider<ContextConfig> {
   public final Lazy<Context> contextProvider;
   public final Lazy<AdConfig> configProvider;

   @Override
   public final ContextConfig get() {
      // contextProvider must be a ContextSupplier; otherwise the cast throws ClassCastException.
      return new ContextConfig(((ContextSupplier)this.contextProvider).provideContext(), this.configProvider.get());
   }

   public ContextBundleFactory(Lazy<Context> contextProvider, Lazy<AdConfig> configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }
}
