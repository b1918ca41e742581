/*
 * Runs on ConnectionManager's handler and acts on its two timer messages. Each message carries a
 * ConnectionKey in obj, and that key is looked up in owner.connections while holding the map's
 * lock.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

/**
 * ConnectionManager's timer messages: 0 releases a binding nobody uses any more, 1 ends a binding
 * that did not connect in time (its clients are told it is gone).
 */
public final class HandlerCallback implements Handler.Callback {

    public final ConnectionManager owner;

    public HandlerCallback(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                synchronized (owner.connections) {
                    ConnectionKey key = (ConnectionKey) msg.obj;
                    ConnectionState state = owner.connections.get(key);
                    // A binding that has gained a client again since the release was scheduled is
                    // kept. Only an empty one is unbound and removed from the map.
                    if (state != null && state.connections.isEmpty()) {
                        if (state.bound) {
                            state.disconnect();
                        }
                        owner.connections.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (owner.connections) {
                    ConnectionKey key = (ConnectionKey) msg.obj;
                    ConnectionState state = owner.connections.get(key);
                    // Only a binding still in state 3 times out. One that has already connected is
                    // in state 1, so a late message does nothing.
                    if (state != null && state.state == 3) {
                        ComponentName name = state.componentName;
                        if (name == null) {
                            // If no component name has been recorded yet, the clients get a
                            // placeholder name built from the key's package.
                            name = new ComponentName(key.packageName, "unknown");
                        }
                        state.onServiceDisconnected(name);
                    }
                }
                return true;
            default:
                // Returning false lets the Handler pass any other what value to its own
                // handleMessage.
                return false;
        }
    }
}
