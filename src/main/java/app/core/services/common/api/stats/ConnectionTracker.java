package app.core.services.common.api.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

/** Binds and unbinds the Play services connections of the process (one shared instance). */
public final class ConnectionTracker {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /** Binds the service for the connection; false when the system refuses the binding. */
    public final boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags) {
        try {
            return context.bindService(intent, connection, flags);
        } catch (SecurityException e) {
            // The tag only labels the log line; a refused binding becomes a false result instead
            // of an exception.
            Log.w("ConnectionTracker", "Unable to bind " + intent + " for " + tag, e);
            return false;
        }
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        // Unbinding twice, or unbinding a connection never bound, is a no-op.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // The connection was not bound (any more).
        }
    }
}
