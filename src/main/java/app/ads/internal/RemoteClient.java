/*
 * Connects to the ad request service through the base service client, naming its descriptor and
 * start action, and wraps the binder it gets in an AdRequestServiceProxy.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import ads.signals.AdsServiceClient;
import app.connection.BaseClient;

/** GMS client of Play services' ad request service (IAdRequestService), used by the ConnectionCallbacks tasks. */
public final class RemoteClient extends AdsServiceClient<AdRequestServiceProxy> {

    public RemoteClient(Context context, Looper looper, BaseClient.ConnectionCallbacks callbacks,
            BaseClient.ConnectionFailedListener failedListener) {
        super(ContextResolver.getApplicationContext(context), looper, 8, callbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor the service's binder reports, or the connection yields no
        // usable interface.
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final AdRequestServiceProxy createServiceInterface(IBinder binder) {
        // A null binder yields a null interface rather than a proxy over nothing.
        return binder == null ? null : new AdRequestServiceProxy(binder);
    }
}
