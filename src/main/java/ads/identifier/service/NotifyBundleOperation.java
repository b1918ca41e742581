/*
 * Task that forwards consent parameters in a bundle to the connected measurement service, stamped
 * with the task's start time.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

// Passes the bundle to the connected service together with the task's start time

final public class NotifyBundleOperation extends ServiceTask {

    public final MeasurementConnector owner;

    public final Bundle extras;

    public NotifyBundleOperation(MeasurementConnector owner, Bundle extras) {
        super(owner, true);
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws NullPointerException if the owner has no connected service when the task runs.
        MeasurementService service = Objects.requireNonNull(owner.service, "null reference");

        service.setConsentParameters(extras, startTime);
    }
}
