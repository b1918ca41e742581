/*
 * Shares one bound-service state per connection key among many ServiceConnection clients.
 * bindService finds or creates the state for a key under the map's monitor and registers the
 * client. It then starts a connection, reports an existing connection at once, or restarts one,
 * and returns whether the state is bound. Handler messages on the main looper carry the key, and
 * fixed 5000 ms and 300000 ms timeouts are stored at construction.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import app.ads.internal.Preconditions;
import app.core.services.common.api.stats.ConnectionTracker;
import app.binder.base.CallbackHandler;

public final class ConnectionManager
        extends ConnectionSupervisor {

    @GuardedBy("connectionStatus")
    public final HashMap<ConnectionKey, ConnectionState> connections = new HashMap<>();
    public final Context appContext;

    public final Handler handler;
    public final ConnectionTracker tracker;

    public final long bindTimeoutMs;
    public final long idleTimeoutMs;

    public ConnectionManager(Context context) {
        super(context);
        // The application context is kept instead of the one passed in, so an Activity given to
        // the constructor is not retained through this field.
        this.appContext = context.getApplicationContext();
        this.handler = new CallbackHandler(context.getMainLooper(), new HandlerCallback(this));
        this.tracker = ConnectionTracker.getInstance();
        this.bindTimeoutMs = 5000L;
        this.idleTimeoutMs = 300000L;
    }

    @Override
    public final boolean bindService(ConnectionKey config, ServiceConnection connection, String str) {
        boolean bound;
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        // Lookup, registration and the state check all run under the map's monitor, so two clients
        // binding the same key at once cannot each create a state.
        synchronized (connections) {
            ConnectionState connectionState = connections.get(config);
            if (connectionState == null) {
                // The client is registered before connect runs, so it is already in the state's
                // client set when connect starts.
                connectionState = new ConnectionState(this, config);
                connectionState.connections.put(connection, connection);
                connectionState.connect(str);
                connections.put(config, connectionState);
            } else {
                // Cancels any queued message 0 carrying this key before the key gains another
                // client.
                handler.removeMessages(0, config);
                // A client already registered for this key is rejected with IllegalStateException
                // instead of being added twice.
                if (connectionState.connections.containsKey(connection)) {
                    String obj = String.valueOf(config);
                    throw new IllegalStateException(new StringBuilder(obj.length() + 81).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(obj).toString());
                }
                connectionState.connections.put(connection, connection);
                // State 1 hands the stored component name and binder to the new client straight
                // away; state 2 calls connect again; in any other state the client stays
                // registered and waits.
                switch (connectionState.state) {
                    case 1:
                        ((ServiceConnectionHandler) connection).onServiceConnected(connectionState.componentName, connectionState.service);
                        break;
                    case 2:
                        connectionState.connect(str);
                        break;
                }
            }
            bound = connectionState.bound;
        }
        return bound;
    }
}
