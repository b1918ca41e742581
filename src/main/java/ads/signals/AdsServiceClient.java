package ads.signals;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import ads.util.AvailabilityChecker;
import app.connection.BaseClient;
import app.connection.ConnectionManager;

public abstract class AdsServiceClient<T extends IInterface> extends BaseClient<T> {
    /**
     * The handler and listener must be non-null; a null one throws NullPointerException before the
     * base constructor runs.
     */
    public AdsServiceClient(Context context, Looper looper, int serviceId, BaseClient.ConnectionCallbacks handler,
                            BaseClient.ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, ConnectionManager.getInstance(context), AvailabilityChecker.instance, serviceId,
                Objects.requireNonNull(handler, "null reference"),
                Objects.requireNonNull(onConnectionFailedListener, "null reference"), null);
    }
}
