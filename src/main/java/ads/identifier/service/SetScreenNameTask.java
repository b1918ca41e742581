/*
 * Queued task that wraps an activity and sends its screen name and screen class to the service's
 * setScreenName call. Failures are reported through the base class, with nothing to complete on
 * discard.
 */
package ads.identifier.service;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class SetScreenNameTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final Activity activity;
	public final String screenName;
	public final String screenClass;

	public SetScreenNameTask(MeasurementConnector connector, Activity activity, String screenName, String screenClass) {
		super(connector, true);
		owner = connector;
		this.activity = activity;
		this.screenName = screenName;
		this.screenClass = screenClass;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		// Unlike the activity and session tasks, this one sends startTime, the wall-clock reading,
		// rather than elapsed realtime.
		service.setScreenName(new ObjectWrapper<>(activity), screenName, screenClass, startTime);
	}
}
