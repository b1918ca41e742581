/*
 * Turns a client connection failure into a task failure by passing a RuntimeException with a fixed
 * message to the callback, without any ConnectionResult details.
 */
package app.ads.internal;

import ads.util.ConnectionResult;
import app.connection.BaseClient;

public final class ConnectionFailureListener implements BaseClient.ConnectionFailedListener {

    public final tasks.core.FailureListener callback;

    public ConnectionFailureListener(tasks.core.FailureListener callback) {
        this.callback = callback;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        callback.onFailure(new RuntimeException("Connection failed."));
    }
}
