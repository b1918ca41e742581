/*
 * Queries the service's user properties for an origin and name, passing the boolean flag through.
 * The answer goes into the ResultHolder that a caller may block on.
 */
package ads.identifier.service;

import android.os.RemoteException;

import java.util.Objects;

public final class SetFlagTask extends ServiceTask {

  public final MeasurementConnector host;
  public final String origin;
  public final String name;
  public final boolean flag;
  public final ResultHolder callback;

  public SetFlagTask(MeasurementConnector host, String origin, String name, boolean flag, ResultHolder callback) {
    super(host, true);
    this.host = host;
    this.origin = origin;
    this.name = name;
    this.flag = flag;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    final MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");
    service.getUserProperties(this.origin, this.name, this.flag, this.callback);
  }

  @Override
  public final void onDiscard() {
    this.callback.set(null);
  }

}
