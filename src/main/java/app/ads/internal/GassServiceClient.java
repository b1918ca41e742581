/*
 * Client for a bound service that turns the service binder into a GassServiceProxy and tells its
 * superclass which descriptor, start action and minimum version to use. The minimum version is not
 * fixed; it comes from the constructor argument. getGassService casts whatever getService returns
 * to the proxy type. Because createServiceInterface only ever returns a GassServiceProxy or null,
 * that cast holds.
 */
package app.ads.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ads.signals.AdsServiceClient;
import app.connection.BaseClient;

public final class GassServiceClient extends AdsServiceClient {
    public final int serviceVersion;

    public GassServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks, BaseClient.ConnectionFailedListener failedListener, int serviceVersion) {
        super(context, looper, 116, connectionCallbacks, failedListener);
        this.serviceVersion = serviceVersion;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface instead of a proxy.
        if (binder == null) {
            return null;
        }
        // A local implementation in the same process is reused when it is already a
        // GassServiceProxy; any other result, null included, gets a new proxy around the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return localInterface instanceof GassServiceProxy ? (GassServiceProxy) localInterface : new GassServiceProxy(binder);
    }

    public final GassServiceProxy getGassService() throws DeadObjectException {
        return (GassServiceProxy)this.getService();
    }

    /**
     * createServiceInterface uses the same descriptor string to look up a local implementation.
     */
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }

    @Override
    public final int getMinVersion() {
        return this.serviceVersion;
    }
}
