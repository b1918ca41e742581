/*
 * Resolves by name an ad loader that yields a FutureList. A loader registered under the name is
 * returned directly; otherwise the ad type picks a fallback whose results are wrapped into
 * FutureList through MappingProvider. Types other than 1 and 4 with no direct match give null.
 */
package app.ads.internal;

import java.util.List;
import java.util.Map;

public final class ProviderResolver implements AdLoaderFactory2<FutureList> {
   public final AdSignals config;
   public final Map<String, FutureListSource<AdPayload>> lazyProviders;
   public final Map<String, AdLoader3<FutureList>> providersByName;
   public final Lazy<AdLoaderFactory2<ServiceInitializer>> parentResolver;
   public final Map<String, AdLoader3<AdPayload>> secondaryProviders;

   public ProviderResolver(Map<String, AdLoader3<FutureList>> providersByName, Map<String, AdLoader3<AdPayload>> secondaryProviders,
         Map<String, FutureListSource<AdPayload>> lazyProviders, Lazy<AdLoaderFactory2<ServiceInitializer>> parentResolver,
         AdSignals config) {
      this.providersByName = providersByName;
      this.secondaryProviders = secondaryProviders;
      this.lazyProviders = lazyProviders;
      this.parentResolver = parentResolver;
      this.config = config;
   }

   @Override
   public final AdLoader3<FutureList> createLoader(int adType, String name) {
      // A direct match wins whatever the ad type.
      AdLoader3<FutureList> loader = this.providersByName.get(name);
      if (loader != null) {
         return loader;
      }

      MappingProvider mapped = null;
      if (adType != 1) {
         if (adType != 4) {
            return null;
         }

         // For type 4, a lazy source is tried before a secondary loader; with neither, null is
         // returned.
         FutureListSource source = this.lazyProviders.get(name);
         if (source != null) {
            mapped = new MappingProvider<List<ListenableFuture<ServiceInitializer>>, FutureList>(source, FutureList::new);
         } else {
            AdLoader3 secondary = this.secondaryProviders.get(name);
            if (secondary != null) {
               return new MappingProvider<ServiceInitializer, FutureList>(secondary, FutureList::new);
            }
         }

         return mapped;
      }

      // Type 1 asks the parent resolver only when config has a publisher; the parent is fetched
      // lazily here with the same type and name, and a null from it gives null.
      if (this.config.publisher != null) {
         AdLoader3 parentLoader = this.parentResolver.get().createLoader(adType, name);
         if (parentLoader != null) {
            return new MappingProvider<ServiceInitializer, FutureList>(parentLoader, FutureList::new);
         }
      }

      return null;
   }
}
