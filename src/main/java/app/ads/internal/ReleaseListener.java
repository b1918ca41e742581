/*
 * On a failed connection, clears the owner's service and client under its lock and wakes every
 * thread waiting on that lock.
 */
package app.ads.internal;

import ads.util.ConnectionResult;
import app.connection.BaseClient;

public final class ReleaseListener implements BaseClient.ConnectionFailedListener {
    public final ClientConnection owner;

    public ReleaseListener(ClientConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (owner.lock) {
            ClientConnection owner = this.owner;
            owner.service = null;
            if (owner.client != null) {
                owner.client = null;
            }
            // notifyAll is legal only while holding owner.lock, which the enclosing synchronized
            // block ensures.
            owner.lock.notifyAll();
        }
    }
}
