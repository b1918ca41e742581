/*
 * Keeps one service binding shared by several client ServiceConnections. connect starts the bind
 * and posts a what-1 timeout message, keyed by the config, on the owner's handler. The system
 * callbacks cancel that timeout, record the binder and component name, and forward the event to
 * every client. disconnect cancels the timeout and unbinds. The callbacks lock owner.connections,
 * the same lock HandlerCallback takes, so forwarding to clients and timer handling never
 * interleave.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

/**
 * One shared binding of ConnectionManager: binds the service once for every client connection of
 * its key and tells them all when it connects or goes away. States: 1 connected, 2 not bound,
 * 3 binding.
 */
public final class ConnectionState implements ServiceConnection {

    public final ConnectionManager owner;
    public final ConnectionKey config;
    /**
     * The callbacks iterate over these client connections while holding owner.connections, so
     * changes to the map should be made under that lock.
     */
    public final HashMap<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder service;
    public ComponentName componentName;

    public ConnectionState(ConnectionManager owner, ConnectionKey config) {
        this.owner = owner;
        this.config = config;
    }

    /** Starts the binding; a refused binding leaves the state "not bound". */
    public final void connect(String tag) {
        state = 3;
        Intent intent = new Intent(config.action).setPackage(config.packageName);
        // bound holds the system's answer, and HandlerCallback's release path checks it to decide
        // whether to call disconnect.
        bound = owner.tracker.bindService(owner.appContext, tag, intent, this, Context.BIND_AUTO_CREATE);
        if (bound) {
            // If no connect callback arrives within bindTimeoutMs, message 1 makes HandlerCallback
            // treat this binding as disconnected.
            owner.handler.sendMessageDelayed(owner.handler.obtainMessage(1, config), owner.bindTimeoutMs);
        } else {
            state = 2;
            owner.tracker.unbindService(owner.appContext, this);
        }
    }

    /** Ends the binding. */
    public final void disconnect() {
        owner.handler.removeMessages(1, config);
        owner.tracker.unbindService(owner.appContext, this);
        bound = false;
        state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, config);
            service = binder;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, binder);
            }
            // The state becomes 1 only after every client has been told about the connection.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, config);
            service = null;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
