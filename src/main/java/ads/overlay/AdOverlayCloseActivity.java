/*
 * Fallback overlay that, on creation, logs that the overlay parcel is missing or invalid, sets
 * overlayState to 4 and finishes the host activity.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.util.AdLog;

public final class AdOverlayCloseActivity extends BaseOverlayActivity {
    public AdOverlayCloseActivity(Activity activity) {
        super(activity);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AdLog.e("AdOverlayParcel is null or does not contain valid overlay type.");
        this.overlayState = 4;
        this.activity.finish();
    }
}
