package app.ads.internal;

import android.os.Binder;

import ads.util.AdsUtil;
import app.connection.BaseClient;

/**
 * Base of the remote ad-request service client tasks (ad request, signals, URL and cache key): one
 * request at a time is sent over the GMS client once it connects, and its stream (or a ConstantResult
 * failure, code 1 = fall back to the local path) completes the shared future.
 */
public abstract class ConnectionCallbacks implements BaseClient.ConnectionCallbacks, BaseClient.ConnectionFailedListener {
    public final Object lock = new Object();
    public final SettableFutureWrapper<java.io.InputStream> future = new SettableFutureWrapper<>();
    /** A request was taken and its connection started. */
    public boolean inProgress;
    /** The connection came up and the request was sent (or failed to be). */
    public boolean connected;
    public SignalRequest request;
    public RemoteClient client;

    /** Connects the client; onConnected sends the request. */
    public final synchronized void connect() {
        client.connect();
    }

    /** Ends the connection once the request is done, so later requests start a new one. */
    public final synchronized void disconnect() {
        // Marks the request done before disconnecting, even if the client never connected.
        connected = true;
        // Only a live or pending connection is disconnected, so a repeated call does nothing more
        // to the client.
        if (client.isConnected() || client.isConnecting()) {
            client.disconnect2();
        }
        // Pushes binder calls queued on this thread out now instead of leaving them pending.
        Binder.flushPendingCommands();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AdsUtil.logDebug("Disconnected from remote ad request service.");
        // Only the future is failed; no reconnect is attempted here.
        future.setError(new ConstantResult(1));
    }
}
