/*
 * Forwards two callback methods across a binder to a remote object. Each call writes the interface
 * token and its arguments into a parcel and sends them under a fixed transaction code.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;

public final class AdapterInitCallbackProxy extends BinderProxy implements ClientCallbackInterface {
    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onUrlResult(String str) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeString(str);
        // The codes 2 and 3 identify the method to the receiving side, so they must not change.
        transactVoid(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onOpened() throws RemoteException {
        transactVoid(2, obtainParcel());
    }
}
