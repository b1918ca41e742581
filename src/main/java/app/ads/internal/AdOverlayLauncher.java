/*
 * Runnable that opens an ad overlay by passing the request's activity, the stored overlay info
 * parcel and true to OverlayHandler.launch.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.overlay.OverlayHandler;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbxt;

public final class AdOverlayLauncher implements Runnable {

   public final zzbxt request;
   public final AdOverlayInfoParcel overlayInfo;

   @Override
   public final void run() {
      // The local is never read; the call goes through the static launch.
      OverlayHandler overlayHandler = ServiceLocator.instance.signalsHelper;
      // The activity is read from the request when run executes, not when the launcher is built.
      OverlayHandler.launch(request.activity, overlayInfo, true);
   }

   public AdOverlayLauncher(zzbxt request, AdOverlayInfoParcel overlayInfo) {
      this.request = request;
      this.overlayInfo = overlayInfo;
   }
}
