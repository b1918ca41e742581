/*
 * Event callback base where subclasses must implement onEvent, while error, completion and reset
 * hooks default to no-ops.
 */
package app.ads2;

import androidx.annotation.RecentlyNonNull;

public abstract class AdEventHandler {
   public abstract void onEvent();

   public void onError(@RecentlyNonNull AdError error) {
   }

   public void onComplete() {
   }

   public void onReset() {
   }
}
