/*
 * Captures an activity and its saved state so that handing lifecycle callbacks to this event
 * replays them as one onActivityCreated call on those callbacks.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements LifecycleRegistrar {

  public final Activity activity;
  public final Bundle savedState;

  public ActivityCreatedEvent(Activity activity, Bundle savedInstanceState) {
    this.activity = activity;
    this.savedState = savedInstanceState;
  }

  @Override
  public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(activity, savedState);
  }

}
