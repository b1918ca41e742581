package app.ads.internal;

import android.content.Context;

public final class ContextBundleFactory implements AdProvider<ContextBundle> {
   public final Lazy<Context> contextProvider;
   public final Lazy<AdConfig> configProvider;

   @Override
   public final ContextBundle get() {
      return new ContextBundle(((ContextSupplier)this.contextProvider).getContext(), this.configProvider.get());
   }

   public ContextBundleFactory(Lazy<Context> contextProvider, Lazy<AdConfig> configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }
}
