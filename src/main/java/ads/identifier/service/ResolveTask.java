/*
 * Asks the host's service for the app instance id, which the service delivers into the given
 * ResultHolder. A discarded task completes the holder with null instead.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class ResolveTask extends ServiceTask {

  public final MeasurementConnector host;
  public final ResultHolder callback;

  public ResolveTask(MeasurementConnector host, ResultHolder callback) {
    super(host, true);
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    final MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");
    service.getAppInstanceId(this.callback);
  }

  @Override
  public final void onDiscard() {
    this.callback.set(null);
  }

}
