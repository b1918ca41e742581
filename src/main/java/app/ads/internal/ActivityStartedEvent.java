package app.ads.internal;

import android.app.Activity;
import android.app.Application;

/** Replays one onActivityStarted call (the activity was started) to the callbacks it is given. */
public final class ActivityStartedEvent implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStartedEvent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Registers nothing. It makes one onActivityStarted call on the given callbacks with the
     * stored activity.
     */
    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}
