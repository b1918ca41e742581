/*
 * Connects to a remote service and, on the first connection, sends the stored request along with a
 * RemoteCallback. Any failure to connect or to call the service ends the shared future with error
 * result 1.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import ads.signals.ServiceLocator;

import ads.util.AdsUtil;
import ads.util.ConnectionResult;

public final class RemoteAdRequestClient extends ConnectionCallbacks {
    public RemoteAdRequestClient(Context context) {
        // The Looper handed to RemoteClient comes from ServiceLocator.
        Looper looper = ServiceLocator.instance.urlBuilder.get();
        client = new RemoteClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (lock) {
            // Under the lock, a repeated onConnected returns early, so the request is sent at most
            // once per client.
            if (connected) {
                return;
            }

            connected = true;
            try {
                client.getService().requestAd(request, new RemoteCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                future.setError(new ConstantResult(1));
            } catch (Throwable e) {
                EngineHost clientInfo = ServiceLocator.instance.networkClient;
                ErrorReporter.create(clientInfo.context, clientInfo.versionInfo).report(e, "RemoteAdRequestClientTask.onConnected");
                future.setError(new ConstantResult(1));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // A failed connection fails the future with result 1 without taking the lock.
        AdsUtil.logDebug("Cannot connect to remote service, fallback to local instance.");
        future.setError(new ConstantResult(1));
    }
}
