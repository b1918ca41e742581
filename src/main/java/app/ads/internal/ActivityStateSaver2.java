/*
 * Holds an activity and its saved-state bundle, and on register passes both to the given lifecycle
 * callbacks' onActivitySaveInstanceState.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver2 implements ActivityCallbackRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    @Override
    public final void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }

    public ActivityStateSaver2(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }
}
