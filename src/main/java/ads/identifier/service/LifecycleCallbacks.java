/*
 * Bridges Android activity lifecycle callbacks to the measurement service. Each callback wraps the
 * activity in a task and hands it to the owner's executor, so the callback returns without waiting
 * on the service. The one exception is save-instance-state, which blocks briefly for a result to
 * copy into outState.
 */
package ads.identifier.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

  public final MeasurementConnector owner;

  public LifecycleCallbacks(MeasurementConnector owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    this.owner.executor.execute(new CreateTask(this, bundle, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    this.owner.executor.execute(new DestroyTask(this, activity));
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Start events are submitted as an OnActivityPausedTask.
    this.owner.executor.execute(new OnActivityPausedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    this.owner.executor.execute(new StopTask(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    this.owner.executor.execute(new PauseTask(this, activity));
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    this.owner.executor.execute(new BeginActivityScopeTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    ResultHolder holder = new ResultHolder();
    this.owner.executor.execute(new SaveStateTask(this, activity, holder));
    // Waits briefly for the service to hand back the state to save.
    Bundle bundle = holder.getBundle(50);
    // The wait is capped at 50 ms on the calling thread. If the service has not answered by then,
    // getBundle returns null and outState is left unchanged.
    if (bundle != null) {
      outState.putAll(bundle);
    }
  }

}
