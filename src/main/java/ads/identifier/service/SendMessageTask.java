/*
 * Sends a named value to the service as a logHealthData call of type 5. The value is wrapped, and
 * wrappers of null fill the two remaining object arguments.
 */
package ads.identifier.service;

import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class SendMessageTask extends ServiceTask {

  public final MeasurementConnector host;
  public final String name;
  public final Object value;

  public SendMessageTask(MeasurementConnector host, String name, Object value) {
    // Built with false for the base flag, unlike the other tasks in this package, which pass true.
    super(host, false);
    this.host = host;
    this.name = name;
    this.value = value;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");

    service.logHealthData(/* type = */ 5, this.name, new ObjectWrapper<>(this.value),
        new ObjectWrapper<>(null), new ObjectWrapper<>(null));
  }

}
