/*
 * Casts each received object to OverlayListener and passes it the stored ParcelableRecord through
 * notifyOverlay.
 */
package app.ads.internal;

public final class ConfigApplier implements ResultConsumer2 {
   public final ParcelableRecord config;
   @Override
   public final void accept(Object adView) {
      ((OverlayListener)adView).notifyOverlay(this.config);
   }

   public ConfigApplier(ParcelableRecord config) {
      this.config = config;
   }
}
