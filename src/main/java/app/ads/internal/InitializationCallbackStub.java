/*
 * A Binder proxy that forwards lists of SessionInfo to a remote initialization callback. Each list
 * is written into a Parcel and sent as transaction code 1.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.util.AdLog;
import app.binder.base.BinderProxy;

import java.util.List;

public final class InitializationCallbackStub extends BinderProxy implements ItemListCallback {
    public InitializationCallbackStub(IBinder iBinder) {
        // The interface descriptor is passed to the base proxy so the remote side can match the
        // calls it receives.
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override // app.ads.internal.ItemListCallback
    public final void onItemsReceived(List<SessionInfo> list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        send(1, parcel);
    }

    /** Sends one call; a peer that has gone away only costs a log line. */
    private void send(int code, Parcel data) {
        try {
            transactVoid(code, data);
        } catch (RemoteException e) {
            AdLog.logError("Could not reach the initialization callback.", e);
        }
    }
}
