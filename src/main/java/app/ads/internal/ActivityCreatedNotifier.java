/*
 * Replays a captured activity-created event: it keeps an activity and its saved state and, when
 * given a lifecycle callbacks object, calls that object's onActivityCreated with them right away.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedNotifier implements LifecycleRegistrar {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityCreatedNotifier(Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks cb) {
    cb.onActivityCreated(activity, savedState);
  }
}
