/*
 * Client-side binder proxy for a mute-reason interface; each getter sends an empty request and
 * reads one string from the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;

public final class MuteThisAdReasonProxy extends BinderProxy implements MuteThisAdReason {

    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getId() throws RemoteException {
        // The id uses transaction code 2 and the description uses code 1, so the two must not be
        // swapped.
        Parcel parcel = transact(2, obtainParcel());
        String reason = parcel.readString();
        parcel.recycle();
        return reason;
    }

    @Override
    public final String getDescription() throws RemoteException {
        Parcel parcel = transact(1, obtainParcel());
        String reason = parcel.readString();
        parcel.recycle();
        return reason;
    }
}
