package ads.overlay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.util.AdLog;

/** Helper for the ad overlay activity; held by the service locator. */
public final class OverlayHandler {
    /** The overlay activity's class, declared by the app that shows full-screen ads. */
    public static final String OVERLAY_ACTIVITY = "com.google.android.gms.ads.AdActivity";
    /** Extra holding a bundle with the overlay info parcel under the same key. */
    public static final String INFO_EXTRA = "com.google.android.gms.ads.internal.overlay.AdOverlayInfo";

    /**
     * Starts the overlay activity with the parcel; callOpened is the activity's
     * "shouldCallOnOverlayOpened" extra (whether the overlay listener hears it opened).
     */
    public static void launch(Context context, AdOverlayInfoParcel info, boolean callOpened) {
        Intent intent = new Intent();
        intent.setClassName(context, OVERLAY_ACTIVITY);
        intent.putExtra("shouldCallOnOverlayOpened", callOpened);
        Bundle bundle = new Bundle();
        bundle.putParcelable(INFO_EXTRA, info);
        // The parcel sits inside a bundle under the same key as the extra. A reader must get the
        // bundle first, then the parcel from it.
        intent.putExtra(INFO_EXTRA, bundle);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLog.w("The overlay activity is not declared: " + e.getMessage());
        }
    }
}
