/*
 * Decides, from a loaded config, whether the first-party renderer should render the ad. apply
 * stores the config in resultHolder first, so the config is kept even when the result is empty. It
 * then scans every format of every ad unit and passes the config to renderAd only when at least
 * one format exists and all of them contain the marker. For example, units with no formats give an
 * empty future.
 */
package app.ads.internal;

import java.util.Iterator;

public final class FirstPartyRendererFilter implements AsyncFunction {
   public final RequestBuilder resultHolder;
   public final AdLoaderTask renderer;

   public FirstPartyRendererFilter(Object nativeAdState, RequestBuilder resultHolder, AdLoaderTask renderer) {
      this.resultHolder = resultHolder;
      this.renderer = renderer;
   }

   @Override
   public final ListenableFuture apply(Object config) {
      // The input must be a ConfigHolder; any other type throws ClassCastException.
      ConfigHolder configHolder = (ConfigHolder)config;
      this.resultHolder.config = configHolder;
      Iterator<AdUnitInfo> entries = configHolder.response.adUnits.iterator();
      boolean hasFirstPartyRenderer = false;

      while (entries.hasNext()) {
         AdUnitInfo configEntry = entries.next();

         for (String key : configEntry.formats) {
            // Any name without the first-party renderer ends the check with an empty result
            if (!key.contains("FirstPartyRenderer")) {
               return AdsHelpers.immediateFuture(null);
            }
            hasFirstPartyRenderer = true;
         }
      }

      if (hasFirstPartyRenderer) {
         return this.renderer.renderAd(AdsHelpers.immediateFuture(configHolder));
      }

      return AdsHelpers.immediateFuture(null);
   }
}
