/*
 * Starts a connection to the cache service and returns a future that both the success callback and
 * the failure handler are given. One ServiceHolder3 is shared by the client and both callbacks.
 * The client is created and connected while the holder's lock is held, before the future is
 * returned.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Future;

public final class TaskLauncher {
  public static final Future<StreamResponse> launch(Context context, CacheRequest launchOptions) {
    ServiceHolder3 serviceHolder3 = new ServiceHolder3(context);
    CacheLoadFuture resultFuture = new CacheLoadFuture(serviceHolder3);
    ConfigLoadCallback configLoadCallback =
        new ConfigLoadCallback(serviceHolder3, launchOptions, resultFuture);
    ConnectionFailureHandler connectionFailureHandler =
        new ConnectionFailureHandler(serviceHolder3, resultFuture);
    synchronized (serviceHolder3.lock) {
      serviceHolder3.client =
          new CacheServiceClient(
              serviceHolder3.context,
              Looper.getMainLooper(),
              configLoadCallback,
              connectionFailureHandler);
      serviceHolder3.client.connect();
    }
    return resultFuture;
  }
}
