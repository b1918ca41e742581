/*
 * Queued task asking the measurement service for conditional user properties matching an app id
 * and origin, with the answer delivered to the result holder.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class GetConditionalUserPropertiesTask extends ServiceTask {

	public final MeasurementConnector owner;
	public final String appId;
	public final String origin;
	public final ResultHolder callback;

	public GetConditionalUserPropertiesTask(MeasurementConnector connector, String id1, String id2, ResultHolder result) {
		super(connector, true);
		owner = connector;
		appId = id1;
		origin = id2;
		callback = result;
	}

	@Override
	public final void execute() throws RemoteException {
		MeasurementService service = owner.service;
		Objects.requireNonNull(service, "null reference");
		// appId is sent before origin, matching the service signature's packageName, origin order.
		service.getConditionalUserProperties(this.appId, this.origin, callback);
	}

	@Override
	public final void onDiscard() {
		callback.set(null);
	}
}
