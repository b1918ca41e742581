/*
 * Queued task asking the measurement service for the cached app instance id, which arrives through
 * the given result holder.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class GetCachedIdTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final ResultHolder callback;

	public GetCachedIdTask(MeasurementConnector connector, ResultHolder result) {
		super(connector, true);
		owner = connector;
		callback = result;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		service.getCachedAppInstanceId(callback);
	}

	@Override
	public final void onDiscard() {
		callback.set(null);
	}
}
