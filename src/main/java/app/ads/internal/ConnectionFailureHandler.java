/*
 * Turns a connection-failure notification into a failure of a pending callback, setting a runtime
 * error on it.
 */
package app.ads.internal;

import ads.util.ConnectionResult;
import app.connection.BaseClient.ConnectionFailedListener;

/**
 * Fails the pending callback with an error when the connection fails.
 */
public final class ConnectionFailureHandler implements ConnectionFailedListener {

  public final ServiceHolder3 client;
  public final SettableFutureWrapper callback;

  public ConnectionFailureHandler(
      ServiceHolder3 client, SettableFutureWrapper callback) {
    this.client = client;
    this.callback = callback;
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
    // The error is set while holding the client's lock, so it never interleaves with other code
    // that synchronizes on that same lock.
    synchronized (client.lock) {
      callback.setError(new RuntimeException("Connection failed."));
    }
  }
}
