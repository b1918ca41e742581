/*
 * Handles a client's connection messages on its looper. It first discards any message whose arg1
 * differs from the client's current generation. For reply, broker and binding messages, it also
 * discards any that arrive while the client is not connecting. Failures become a ConnectionResult
 * passed to the client's progress callbacks. Listener messages hand their ListenerHolder its
 * listener and then unregister it.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import ads.util.ConnectionResult;

/** Runs a client's connection steps on its looper: message what 1 service reply, 3 services unavailable, 4/5 binding lost, 6 disconnected, 7 broker bound (arg1 = connection attempt). */
public final class ClientHandler extends Handler {
    public final BaseClient<?> client;

    public ClientHandler(BaseClient<?> client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseClient<?> client = this.client;
        int what = msg.what;
        // Messages of an older connection attempt are dropped, their listener released.
        if (client.generation.get() != msg.arg1) {
            // These kinds carry a ListenerHolder in obj, as deliver reads it, so the holder is
            // released; other stale messages are simply ignored.
            if (what == 2 || what == 1 || what == 7) {
                drop(msg);
            }
            return;
        }
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !client.isConnecting()) {
            drop(msg);
            return;
        }
        switch (what) {
            case 4: {
                // The failure is stored on the client so that a later message 5 reports the same
                // result.
                client.resolutionOwner = new ConnectionResult(msg.arg2, null);
                // A lost binding is retried once while the client can still start the service.
                if (BaseClient.retryPending(client) && !client.retryPending) {
                    client.setState(3, null);
                    return;
                }
                report(client.resolutionOwner);
                return;
            }
            case 5:
                report(client.resolutionOwner);
                return;
            case 3: {
                PendingIntent resolution = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
                report(new ConnectionResult(msg.arg2, resolution));
                return;
            }
            case 6:
                client.setState(5, null);
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(msg.arg2);
                }
                BaseClient.updateStateIfMatches(client, 5, 1, null);
                return;
            case 1:
            case 2:
            case 7:
                if (what == 2 && !client.isConnected()) {
                    drop(msg);
                    return;
                }
                // Message 2 reaches this point only once the client is connected; messages 1 and 7
                // reach it only while the client is connecting.
                deliver((ListenerHolder<Object>) msg.obj);
                return;
            default:
                Log.wtf("GmsClient", "Don't know how to handle message: " + what, new Exception());
        }
    }

    private void report(ConnectionResult result) {
        // A missing result, such as a message 5 with no stored result, is reported as code 8 with
        // no resolution.
        ConnectionResult failure = result != null ? result : new ConnectionResult(8, null);
        client.connectionProgressCallbacks.onConnectionResult(failure);
    }

    private static void drop(Message msg) {
        ListenerHolder<?> holder = (ListenerHolder<?>) msg.obj;
        holder.onUnregistered();
        holder.unregister();
    }

    /** Hands the holder its listener once, then unregisters it. */
    private static void deliver(ListenerHolder<Object> holder) {
        Object listener;
        // The listener is read under the holder's lock but delivered outside it, so listener code
        // does not run while holding that monitor. A holder already marked released logs a warning
        // but still delivers.
        synchronized (holder) {
            listener = holder.listener;
            if (holder.released) {
                Log.w("GmsClient", "Callback proxy " + holder + " being reused. This is not safe.");
            }
        }
        if (listener != null) {
            holder.deliverListener(listener);
        }
        synchronized (holder) {
            holder.released = true;
        }
        holder.unregister();
    }
}
