/*
 * Queued task that wraps a paused activity and reports it to the measurement service with the
 * elapsed-realtime reading taken at construction.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class OnActivityPausedTask extends ServiceTask {

	public final LifecycleCallbacks owner;
	public final Activity activity;

	public OnActivityPausedTask(LifecycleCallbacks connector, Activity pausedActivity) {
		// The base class gets the callbacks' connector, whose stopped flag and clock govern this
		// task.
		super(connector.owner, true);
		owner = connector;
		activity = pausedActivity;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.owner.service;
		Objects.requireNonNull(service, "null reference");
		service.onActivityPaused(new ObjectWrapper<>(activity), startRealtime);
	}
}
