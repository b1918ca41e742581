/*
 * Adapts one activity to the registrar interface: rather than keeping the callbacks, it reports
 * that activity as resumed to them at once, on the caller's thread.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityResumeDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.activity);
    }
}
