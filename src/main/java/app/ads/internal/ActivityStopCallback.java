package app.ads.internal;

import android.app.Activity;
import android.app.Application;

/** Dispatches onActivityStopped for the held activity to the given callbacks. */
public final class ActivityStopCallback implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityStopCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    // Only onActivityStopped is called, once, immediately; no callbacks are registered.
    callbacks.onActivityStopped(activity);
  }
}
