/*
 * Lazy provider that builds a new JsonSnapshot on every get(). It pulls the AdapterManager and
 * ResponseLookup from their own providers at that moment, not at construction.
 */
package app.ads.internal;

public final class PairProvider2 implements Lazy<JsonSnapshot> {
   public final Lazy<AdapterManager> sourceProvider;
   public final Lazy<ResponseLookup> configProvider;

   @Override
   public final JsonSnapshot get() {
      return new JsonSnapshot((AdapterManager)this.sourceProvider.get(), (ResponseLookup)this.configProvider.get());
   }

   public PairProvider2(final Lazy<AdapterManager> sourceProvider, final Lazy<ResponseLookup> configProvider) {
      this.sourceProvider = sourceProvider;
      this.configProvider = configProvider;
   }
}
