/*
 * Queued task sending a session id to the measurement service, stamped with the elapsed-realtime
 * reading taken when the task was built.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class SetSessionIdTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final String sessionId;

	public SetSessionIdTask(MeasurementConnector connector, String id) {
		super(connector, true);
		owner = connector;
		sessionId = id;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		service.setSessionId(sessionId, startRealtime);
	}
}
