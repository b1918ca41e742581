package app.ads2;

import androidx.annotation.RecentlyNonNull;

/**
 * Both callbacks default to no-ops; AdT is the loaded ad type passed to onResult.
 */
public abstract class AdLoadListener<AdT> {
   public void onAdLoaded(@RecentlyNonNull ResponseChunk response) {
   }

   public void onResult(@RecentlyNonNull AdT ad) {
   }
}
