package ads.overlay;

import android.app.Activity;

/**
 * Adds nothing to AdEvent beyond binding it to an activity.
 */
public final class ActivityOverlayHost extends AdEvent {
    public ActivityOverlayHost(Activity activity) {
        super(activity);
    }
}
