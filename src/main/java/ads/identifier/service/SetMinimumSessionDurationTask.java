/*
 * Queued task sending an id to setMinimumSessionDuration with the elapsed-realtime reading taken
 * at construction. It keeps the base class's empty discard behavior.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class SetMinimumSessionDurationTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final String appId;

	public SetMinimumSessionDurationTask(MeasurementConnector connector, String id) {
		super(connector, true);
		owner = connector;
		appId = id;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		service.setMinimumSessionDuration(this.appId, startRealtime);
	}
}
