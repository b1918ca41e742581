/*
 * Runs for activity pauses and reports them to the service through onActivityStopped, passing the
 * wrapped activity and the task's start realtime.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class PauseTask extends ServiceTask {

  public final LifecycleCallbacks lifecycle;
  public final Activity activity;

  public PauseTask(LifecycleCallbacks lifecycle, Activity activity) {
    super(lifecycle.owner, true);
    this.lifecycle = lifecycle;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.lifecycle.owner.service;
    // Throws NullPointerException if the host has no bound service when the task runs.
    Objects.requireNonNull(service, "null reference");
    service.onActivityStopped(new ObjectWrapper<>(this.activity), this.startRealtime);
  }

}
