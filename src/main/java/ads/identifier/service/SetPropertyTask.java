/*
 * Forwards an origin, a name, a wrapped value and a boolean flag to the service's
 * logEventWithOrigin, together with the task's startTime. Nothing is returned to the caller.
 */
package ads.identifier.service;

import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class SetPropertyTask extends ServiceTask {

  public final MeasurementConnector host;
  public final String origin;
  public final String name;
  public final Object value;
  public final boolean flag;

  public SetPropertyTask(MeasurementConnector host, String origin, String name, Object value, boolean flag) {
    super(host, true);
    this.host = host;
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.flag = flag;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");
    // The value crosses to the service inside an ObjectWrapper, so any object type can be sent.
    service.logEventWithOrigin(this.origin, this.name, new ObjectWrapper<>(this.value), this.flag,
        this.startTime);
  }

}
