package app.ads2;

import androidx.annotation.RecentlyNonNull;

/**
 * Both callbacks default to no-ops; AdT is the loaded ad type passed to onAdLoaded.
 */
public abstract class AdLoadListener<AdT> {
   public void onAdFailedToLoad(@RecentlyNonNull ResponseChunk response) {
   }

   public void onAdLoaded(@RecentlyNonNull AdT ad) {
   }
}
