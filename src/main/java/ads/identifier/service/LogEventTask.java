/*
 * Queued task that sends a named event, with its origin and parameter bundle, to the host's
 * measurement service through sendConditionalEvent.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class LogEventTask extends ServiceTask {

  public final MeasurementConnector host;
  public final String origin;
  public final String name;
  public final Bundle params;

  public LogEventTask(MeasurementConnector host, String origin, String name, Bundle params) {
    super(host, true);
    this.host = host;
    this.origin = origin;
    this.name = name;
    this.params = params;
  }

  @Override
  public final void execute() throws RemoteException {
    MeasurementService service = this.host.service;
    // Fails with NullPointerException when no service is bound at run time.
    Objects.requireNonNull(service, "null reference");
    service.sendConditionalEvent(this.origin, this.name, this.params);
  }

}
