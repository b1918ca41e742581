/*
 * Sends unconfirmed-click events over a binder. onMessage writes the asset name as transaction 1,
 * and onComplete sends an empty parcel as transaction 2. A RemoteException is logged, not passed
 * to the caller.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import ads.util.AdLog;

/** Proxy of a remote unconfirmed-click listener: a click received with its asset name (1), a click cancelled (2). */
public final class UnconfirmedClickListenerProxy extends BinderProxy implements RemoteAdCallback {
    public UnconfirmedClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void onMessage(String str) {
        try {
            Parcel request = obtainParcel();
            request.writeString(str);
            transactVoid(1, request);
        } catch (RemoteException e) {
            AdLog.logError("Could not notify the unconfirmed click listener.", e);
        }
    }

    @Override
    public final void onComplete() {
        try {
            // The cancel carries no payload, only the request parcel.
            transactVoid(2, obtainParcel());
        } catch (RemoteException e) {
            AdLog.logError("Could not notify the unconfirmed click listener.", e);
        }
    }
}
