/*
 * Handles the broker's reply that carries the service binder. tryResolveWithoutIntent checks the
 * binder's interface descriptor against the client's, builds the service interface, moves the
 * client to state 4 and reports onConnected. deliverResult hands a ConnectionResult to the
 * client's failure listener, if one is set.
 */
package app.connection;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import ads.util.ConnectionResult;
import app.ads.internal.Preconditions;

/** The broker's reply to getService: on status 0 the returned binder becomes the client's service. */
public final class ServiceResponseHandler extends ResultHandler {
    public final IBinder service;

    public ServiceResponseHandler(BaseClient client, int statusCode, IBinder service, Bundle extras) {
        super(client, statusCode, extras);
        this.service = service;
    }

    @Override
    public final boolean tryResolveWithoutIntent() {
        BaseClient client = this.component;
        try {
            IBinder binder = Preconditions.checkNotNull(this.service);
            // Getting the descriptor is a binder call. If the remote process has died it throws
            // RemoteException, which is caught below and gives false.
            String descriptor = binder.getInterfaceDescriptor();
            // A binder for a different interface is refused before createServiceInterface ever
            // sees it.
            if (!client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
            IInterface service = client.createServiceInterface(binder);
            // Connected only from a connecting state (2 or 3); a stale reply leaves the state alone.
            if (service == null || !(BaseClient.updateStateIfMatches(client, 2, 4, service) || BaseClient.updateStateIfMatches(client, 3, 4, service))) {
                return false;
            }
            // resolutionOwner is cleared before the connected callback runs, and only after the
            // state change has succeeded.
            client.resolutionOwner = null;
            if (client.connectionCallbacks != null) {
                // onConnected receives a null hint bundle here.
                client.connectionCallbacks.onConnected(null);
            }
            return true;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }

    @Override
    public final void deliverResult(ConnectionResult result) {
        if (this.component.connectionFailedListener != null) {
            this.component.connectionFailedListener.onConnectionFailed(result);
        }
    }
}
