/*
 * Base class for service clients bound to an IInterface type. It supplies the connection
 * supervisor for the context and the ads API availability singleton to BaseClient, and rejects
 * null callbacks.
 */
package ads.signals;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import ads.util.ApiAvailability;
import app.connection.BaseClient;
import app.connection.ConnectionSupervisor;

public abstract class AdsServiceClient<T extends IInterface> extends BaseClient<T> {
    public AdsServiceClient(Context context, Looper looper, int serviceId, BaseClient.ConnectionCallbacks handler,
                            BaseClient.ConnectionFailedListener onConnectionFailedListener) {
        // requireNonNull throws a NullPointerException with the message "null reference" if either
        // listener is null; the last argument is always null.
        super(context, looper, ConnectionSupervisor.getInstance(context), ApiAvailability.instance, serviceId,
                Objects.requireNonNull(handler, "null reference"),
                Objects.requireNonNull(onConnectionFailedListener, "null reference"), null);
    }
}
