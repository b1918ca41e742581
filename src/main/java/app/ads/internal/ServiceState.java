/*
 * Connects to the remote signals service and asks it for signals once connected. Each failure,
 * whether connecting or calling, completes the shared future with an error result.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import ads.util.ConnectionResult;

/** The signals client task: sends the signal request to the remote ad request service (SignalResolver shares one at a time). */
public final class ServiceState extends ConnectionCallbacks {

    public ServiceState(Context context) {
        client = new RemoteClient(context, ServiceLocator.instance.urlBuilder.get(), this, this);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (lock) {
            // The connected flag is checked and set under the lock, so a repeated onConnected
            // sends the request only once.
            if (connected) {
                return;
            }
            connected = true;
            try {
                client.getService().requestSignals(request, new RemoteCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                future.setError(new ConstantResult(1));
            } catch (Throwable e) {
                // Other throwables are also reported before the future fails, while remote and
                // argument errors only fail it.
                ServiceLocator.instance.networkClient.reportFailure(e, "RemoteSignalsClientTask.onConnected");
                future.setError(new ConstantResult(1));
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        AdsUtil.logDebug("Cannot connect to remote service, fallback to local instance.");
        future.setError(new ConstantResult(1));
    }
}
