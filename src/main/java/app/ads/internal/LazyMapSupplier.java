/*
 * Wraps a lazily supplied map of named ad loaders in a new AdCacheByName on each get.
 */
package app.ads.internal;

import java.util.Map;

public final class LazyMapSupplier<AdT> implements Lazy {
   public final Lazy<Map<String, AdLoader3<AdT>>> mapProvider;

   public LazyMapSupplier(Lazy<Map<String, AdLoader3<AdT>>> mapProvider) {
      this.mapProvider = mapProvider;
   }

   @Override
   public final Object get() {
      // The cast requires a LazyMapFactory; any other Lazy throws ClassCastException.
      return new AdCacheByName(((LazyMapFactory)this.mapProvider).get());
   }
}
