/*
 * Makes the create call of an offline-utils creator in another process: writes the context
 * wrapper, adapter creator and client version, then reads back the binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Proxy of an OfflineUtilsCreator in another process (transaction 1: create). */
public final class OfflineUtilsProxy extends BinderProxy implements OfflineUtilsCreator {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IBinder create(IObjectWrapper context, PluginListener adapterCreator, int clientVersion) throws RemoteException {
        Parcel data = createRequest();
        ParcelUtils.writeInterface(data, context);
        ParcelUtils.writeInterface(data, adapterCreator);
        data.writeInt(clientVersion);
        // Transaction code 1 is create; the reply holds the result binder, which may be null.
        Parcel reply = transact(1, data);
        IBinder result = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }
}
