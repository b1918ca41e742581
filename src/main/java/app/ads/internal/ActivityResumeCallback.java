/*
 * Lifecycle registrar that, instead of registering the callback, at once reports the held activity
 * to it as resumed.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeCallback implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityResumeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityResumed(activity);
    }
}
