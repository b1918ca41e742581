package app.ads.internal;

import android.app.Activity;
import android.app.Application;

/** Replays one onActivityDestroyed call (the activity was destroyed) to the callbacks it is given. */
public final class ActivityDestroyedEvent implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityDestroyedEvent(Activity activity) {
        this.activity = activity;
    }

    /**
     * Registers nothing. It makes one onActivityDestroyed call on the given callbacks with the
     * stored activity.
     */
    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(activity);
    }
}
