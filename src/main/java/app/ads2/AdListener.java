/*
 * Ad lifecycle listener whose callbacks all default to no-ops, so subclasses override only the
 * events they need; load failures arrive as a ResponseChunk.
 */
package app.ads2;

import androidx.annotation.RecentlyNonNull;

public abstract class AdListener {
   public void onAdClosed() {
   }

   public void onAdFailedToLoad(@RecentlyNonNull ResponseChunk response) {
   }

   public void onAdLoaded() {
   }

   public void onAdClicked() {
   }

   public void onAdImpression() {
   }

   public void onAdOpened() {
   }
}
