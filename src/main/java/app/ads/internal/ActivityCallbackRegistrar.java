/*
 * Declares one method that takes an activity lifecycle callback to register.
 */
package app.ads.internal;

import android.app.Application;

public interface ActivityCallbackRegistrar {

    void register(Application.ActivityLifecycleCallbacks callback);
}
