/*
 * Passes a parameter bundle to the service's performAction, with the answer going to the
 * ResultHolder. If the task is discarded, the holder completes with null.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetParamsTask extends ServiceTask {

  public final MeasurementConnector host;
  public final Bundle params;
  public final ResultHolder callback;

  public SetParamsTask(MeasurementConnector host, Bundle params, ResultHolder callback) {
    super(host, true);
    this.host = host;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");
    // Uses startTime from the base task, whereas the lifecycle tasks pass startRealtime.
    service.performAction(this.params, this.callback, this.startTime);
  }

  @Override
  public final void onDiscard() {
    this.callback.set(null);
  }

}
