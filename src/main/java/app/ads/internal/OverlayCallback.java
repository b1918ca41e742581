/*
 * Callback contract for overlay lifecycle events and messages; extending IInterface lets it serve
 * as an Android Binder interface.
 */
package app.ads.internal;

import android.os.IInterface;

public interface OverlayCallback extends IInterface {
   void onEvent(OverlayEvent event);


   void onMessage(AdResponseParcel message);

   void onCreate();

   void onResume();

   void onPause();

   void onDismiss();

   void onOrientationChanged(int orientation);

}
