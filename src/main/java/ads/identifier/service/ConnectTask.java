/*
 * Queued task that registers the given ResultHolder with the host's measurement service under a
 * name once the task runs, calling registerEventCallback.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class ConnectTask extends ServiceTask {

  public final MeasurementConnector host;
  public final String name;
  public final ResultHolder callback;

  public ConnectTask(MeasurementConnector host, String name, ResultHolder callback) {
    super(host, true);
    this.host = host;
    this.name = name;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");
    service.registerEventCallback(this.name, this.callback);
  }

  @Override
  public final void onDiscard() {
    this.callback.set(null);
  }

}
