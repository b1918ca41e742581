package ads.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;

import ads.util.AdLog;

/** Helper that opens ad overlays; held by the service locator. */
public final class OverlayLauncher {
    /**
     * Launches the intent the parcel carries; false when there is none or no activity takes it.
     * After a launch the leave listener is told (the user left for the launched activity).
     */
    public final boolean launch(Context context, AdOverlayParcel parcel, OverlayCallback leaveListener,
            OverlayEventListener launchListener) {
        // A null parcel, or a parcel without an intent, is reported as false rather than thrown.
        if (parcel == null || parcel.intent == null) {
            AdLog.w("No intent data for launcher overlay.");
            return false;
        }
        try {
            context.startActivity(parcel.intent);
        } catch (ActivityNotFoundException e) {
            AdLog.w(e.getMessage());
            return false;
        }
        // The leave listener hears onClose only after a successful start. Both failure paths
        // return before this point.
        if (leaveListener != null) {
            leaveListener.onClose();
        }
        return true;
    }
}
