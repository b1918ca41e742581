package app.ads.internal;

/**
 * Creates a new ManagedAdapter on every get. The lazies are resolved only at that point, not when
 * this provider is built.
 */
public final class PairProvider2 implements Lazy<ManagedAdapter> {
   public final Lazy<AdapterManager> sourceProvider;
   public final Lazy<AdapterConfig> configProvider;

   @Override
   public final Object get() {
      return new ManagedAdapter((AdapterManager)this.sourceProvider.get(), (AdapterConfig)this.configProvider.get());
   }

   public PairProvider2(final Lazy<AdapterManager> sourceProvider, final Lazy<AdapterConfig> configProvider) {
      this.sourceProvider = sourceProvider;
      this.configProvider = configProvider;
   }
}
