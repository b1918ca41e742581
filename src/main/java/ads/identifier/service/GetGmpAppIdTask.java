/*
 * Queued task requesting the app id from the measurement service; the answer comes back through
 * the result holder.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class GetGmpAppIdTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final ResultHolder callback;

	public GetGmpAppIdTask(MeasurementConnector connector, ResultHolder result) {
		super(connector, true);
		owner = connector;
		callback = result;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		service.getGmpAppId(callback);
	}

	@Override
	public final void onDiscard() {
		callback.set(null);
	}
}
