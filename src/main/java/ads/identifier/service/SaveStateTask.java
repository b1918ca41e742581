/*
 * Calls the service's setEventInterceptor with the wrapped activity, the task's start realtime and
 * the shared ResultHolder. onActivitySaveInstanceState waits up to 50 ms on that holder for the
 * state to save.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class SaveStateTask extends ServiceTask {

  public final LifecycleCallbacks lifecycle;
  public final Activity activity;
  public final ResultHolder holder;

  public SaveStateTask(LifecycleCallbacks lifecycle, Activity activity, ResultHolder holder) {
    super(lifecycle.owner, true);
    this.lifecycle = lifecycle;
    this.activity = activity;
    this.holder = holder;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.lifecycle.owner.service;
    Objects.requireNonNull(service, "null reference");
    service.setEventInterceptor(new ObjectWrapper<>(this.activity), this.holder, this.startRealtime);
  }

}
