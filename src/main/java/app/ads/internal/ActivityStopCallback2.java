/*
 * Adapts an activity to LifecycleRegistrar: when handed a callbacks object, it reports the stored
 * activity to it as stopped and registers nothing.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopCallback2 implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStopCallback2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStopped(activity);
    }
}
