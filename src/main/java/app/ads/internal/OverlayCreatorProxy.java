/*
 * Client-side binder proxy that asks a remote overlay creator, bound under the given interface
 * descriptor, for an overlay binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class OverlayCreatorProxy extends BinderProxy implements AdOverlayCreator {
    public OverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createOverlay(IObjectWrapper wrapper) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, wrapper);
        // Transaction code 1 carries the wrapped object; the strong binder in the reply is the
        // result.
        Parcel result = this.transact(1, parcel);
        IBinder returnValue = result.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        result.recycle();
        return returnValue;
    }
}
