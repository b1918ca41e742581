/*
 * Queued task that wraps an activity and asks the measurement service to begin an activity scope,
 * stamped with the elapsed-realtime reading taken when the task was built rather than when it
 * runs.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class BeginActivityScopeTask extends ServiceTask {

	public final LifecycleCallbacks owner;
	public final Activity activity;

	public BeginActivityScopeTask(LifecycleCallbacks connector, Activity activity) {
		// The base class gets the callbacks' connector, so the stopped check, clock and error
		// handling all come from that connector.
		super(connector.owner, true);
		owner = connector;
		this.activity = activity;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.owner.service;
		Objects.requireNonNull(service, "null reference");
		service.beginActivityScope(new ObjectWrapper<>(activity), startRealtime);
	}
}
