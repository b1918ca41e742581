/*
 * Forwards an activity-created event to the measurement service with the wrapped activity and the
 * task's start realtime. From the saved instance state it passes on only the screen-service entry.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class CreateTask extends ServiceTask {

  public final LifecycleCallbacks lifecycle;
  public final Bundle bundle;
  public final Activity activity;

  public CreateTask(LifecycleCallbacks lifecycle, Bundle bundle, Activity activity) {
    super(lifecycle.owner, true);
    this.lifecycle = lifecycle;
    this.bundle = bundle;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    Bundle screenState = null;
    // A non-null saved state always yields a fresh Bundle. Without the key, or with a non-Bundle
    // value under it, an empty Bundle is sent. A null saved state sends null.
    if (this.bundle != null) {
      // Only the screen service state is forwarded from the saved instance state.
      screenState = new Bundle();
      if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
        Object value = this.bundle.get("com.google.app_measurement.screen_service");
        if (value instanceof Bundle) {
          screenState.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
        }
      }
    }
    MeasurementService service = this.lifecycle.owner.service;
    Objects.requireNonNull(service, "null reference");
    service.onActivityCreated(new ObjectWrapper<>(this.activity), screenState, this.startRealtime);
  }

}
