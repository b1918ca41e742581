package ads.identifier.service;

import android.os.RemoteException;

import app.ads.dynamic.w_2;

import java.util.Objects;

public final class SendMessageTask extends ServiceTask {

  public final ServiceHost host;
  public final String name;
  public final Object value;

  public SendMessageTask(ServiceHost host, String name, Object value) {
    // The only task here built with false for the base flag.
    super(host, false);
    this.host = host;
    this.name = name;
    this.value = value;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    Objects.requireNonNull(service, "null reference");

    // The two unused argument slots are sent as wrapped nulls.
    service.logHealthData(/* type = */ 5, this.name, new w_2<>(this.value),
        new w_2<>(null), new w_2<>(null));
  }

}
