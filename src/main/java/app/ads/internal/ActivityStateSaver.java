/*
 * Adapts a saved-instance-state event to LifecycleRegistrar: the callback passed in is called at
 * once with onActivitySaveInstanceState, using the stored activity and bundle, and is not kept.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver implements LifecycleRegistrar {
  public final Activity activity;
  public final Bundle outState;

  public ActivityStateSaver(Activity activity, Bundle outState) {
    this.activity = activity;
    this.outState = outState;
  }

  @Override // app.ads.internal.LifecycleRegistrar
  public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
    callback.onActivitySaveInstanceState(activity, outState);
  }
}
