package app.connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/** Binds and unbinds the service connections of the clients, one binding per ServiceConnection. */
public class ConnectionSupervisor {
    /** Lock guarding the shared instance. */
    public static final Object DEFAULT = new Object();
    private static ConnectionSupervisor shared;

    public final Context appContext;
    private final Set<ServiceConnection> bound = new HashSet<>();

    public ConnectionSupervisor(Context context) {
        // The application context is kept when there is one, so the shared instance holds no
        // shorter-lived context.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ConnectionSupervisor getInstance(Context context) {
        synchronized (DEFAULT) {
            // The first caller's context is used, and the contexts of later callers are ignored.
            if (shared == null) {
                shared = new ConnectionSupervisor(context);
            }
            return shared;
        }
    }

    /** Binds the service named by the key. */
    public boolean bindService(ConnectionKey key, ServiceConnection connection, String tag) {
        Intent intent = new Intent(key.action).setPackage(key.packageName);
        boolean ok;
        try {
            // A SecurityException is treated the same as a refused bind.
            ok = appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.w("ConnectionSupervisor", "Unable to bind " + key + " for " + tag, e);
            ok = false;
        }
        synchronized (bound) {
            if (ok) {
                // Only successful binds are tracked, so unbindService unbinds each of them at most
                // once.
                bound.add(connection);
            }
        }
        if (!ok) {
            // A failed bind may still have registered the connection; it must not stay registered.
            unbind(connection);
        }
        return ok;
    }

    public void unbindService(String action, String packageName, int flags, ServiceConnection connection, String tag, boolean useDynamicLookup) {
        boolean wasBound;
        synchronized (bound) {
            // Removing under the lock decides which caller unbinds, so two calls for one
            // connection unbind only once.
            wasBound = bound.remove(connection);
        }
        if (wasBound) {
            unbind(connection);
        }
    }

    private void unbind(ServiceConnection connection) {
        try {
            appContext.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Not registered with the context.
        }
    }
}
