/*
 * Task that logs a key and value with a bundle, two flags and a timestamp through the connected
 * measurement service.
 */
package ads.identifier.service;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

// Passes the values to the connected service; falls back to the task's start time when no timestamp is given

final public class SetConfigOperation extends ServiceTask {

    public final MeasurementConnector owner;

    public final String key;
    public final String value;

    public final Long timeout;

    public final boolean enabled;
    public final boolean persistent;

    public final Bundle extras;

    public SetConfigOperation(MeasurementConnector owner, Long timeout, String key, String value, Bundle extras,
            boolean enabled, boolean persistent) {
        super(owner, true);
        this.owner = owner;
        this.timeout = timeout;
        this.key = key;
        this.value = value;
        this.extras = extras;
        this.enabled = enabled;
        this.persistent = persistent;
    }

    @Override
    public final void execute() throws RemoteException {

        // Throws NullPointerException if the owner has no connected service when the task runs.
        MeasurementService service = Objects.requireNonNull(owner.service, "null reference");

        // Example: a null timeout gives startTime, while a timeout of 5000 gives 5000 whatever
        // startTime holds; a non-null Long is unboxed here.
        long timestamp = timeout == null ? startTime : timeout;

        service.logEventAndBundle(key, value, extras, enabled, persistent, timestamp);
    }
}
