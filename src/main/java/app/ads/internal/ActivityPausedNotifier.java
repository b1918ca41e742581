/*
 * Adapts a single activity to the lifecycle-registrar contract. Instead of registering the given
 * callbacks, registerLifecycleCallbacks immediately calls their onActivityPaused with the activity
 * stored at construction.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;

public final class ActivityPausedNotifier implements app.ads.internal.LifecycleRegistrar {
    public final Activity activity;
    
    public ActivityPausedNotifier(Activity activity)
    {
        this.activity = activity;
        return;
    }
    
    @Override // void registerLifecycleCallbacks(android.app.Application.ActivityLifecycleCallbacks)
    public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks)
    {
        callbacks.onActivityPaused(this.activity);
        return;
    }
}
