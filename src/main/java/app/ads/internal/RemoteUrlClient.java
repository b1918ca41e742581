/*
 * Connection callbacks for a RemoteClient built with a looper from the service locator. Once
 * connected, state decides whether a URL request or a cache-key request goes out with a
 * RemoteCallback; the initial state, any exception and a failed connection each set
 * ConstantResult(1) as the future's error.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import ads.util.ConnectionResult;

/** Client task that requests a URL or a cache key from the remote service. */
public final class RemoteUrlClient extends ConnectionCallbacks {

  /** Task state. */
  private static final int STATE_INIT = 1;
  private static final int STATE_REQUEST_URL = 2;
  private static final int STATE_REQUEST_CACHE_KEY = 3;

  public String cacheKey;

  /**
   * Starts at STATE_INIT, which onConnected turns into an error, so state and the matching request
   * or cacheKey must be set before the connection completes.
   */
  public int state = STATE_INIT;

  public RemoteUrlClient(Context context) {
    Looper urlLooper = ServiceLocator.instance.urlBuilder.get();
    client = new RemoteClient(context, urlLooper, this, this);
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    // The connected flag, checked and set under lock, makes a repeated onConnected return without
    // sending a second request.
    synchronized (lock) {
      if (connected) {
        return;
      }
      connected = true;
      try {
        switch (state) {
          case STATE_REQUEST_URL:
            client.getService().requestUrl(request, new RemoteCallback(this));
            break;
          case STATE_REQUEST_CACHE_KEY:
            client.getService().requestCacheKey(cacheKey, new RemoteCallback(this));
            break;
          case STATE_INIT:
          default:
            future.setError(new ConstantResult(1));
        }
      } catch (RemoteException | IllegalArgumentException e) {
        future.setError(new ConstantResult(1));
      } catch (Throwable e) {
        EngineHost networkClient = ServiceLocator.instance.networkClient;
        ErrorReporter reporter =
            ErrorReporter.create(networkClient.context, networkClient.versionInfo);
        reporter.report(
            e, "RemoteUrlAndCacheKeyClientTask.onConnected");
        future.setError(new ConstantResult(1));
      }
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    AdsUtil.logDebug("Cannot connect to remote service, fallback to local instance.");
    future.setError(new ConstantResult(1));
  }
}
