package ads.overlay;

import android.app.Activity;

/**
 * Adds nothing to BaseOverlayActivity beyond binding it to an activity.
 */
public final class ActivityOverlayHost extends BaseOverlayActivity {
    public ActivityOverlayHost(Activity activity) {
        super(activity);
    }
}
