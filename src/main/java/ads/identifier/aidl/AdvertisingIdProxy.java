/*
 * Client-side binder proxy that turns each service call into a raw transaction. Every call builds
 * a request parcel headed by the interface token, sends it under a fixed transaction code, checks
 * the reply for a remote exception and then reads one typed value. getId uses code 1 and reads a
 * string. setLimitAdTracking uses code 2 and isLimitAdTrackingEnabled uses code 6, and each reads
 * an int where nonzero means true. transactAndRead recycles the request parcel, and each caller
 * recycles the reply after reading it.
 */
package ads.identifier.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client-side proxy for the advertising ID service

public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {

    public final IBinder remote;
    /**
     * Interface token written first into every request, so the remote stub can check that the call
     * targets this interface.
     */
    public final String descriptor;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel request = obtainRequestParcel();

        Parcel reply = transactAndRead(1, request);

        String result = reply.readString();
        reply.recycle();

        return result;
    }

    @Override
    public final boolean setLimitAdTracking(boolean z) throws RemoteException {
        Parcel request = obtainRequestParcel();
        int i = BinderConstants.DEFAULT_FLAGS;
        // The request always carries 1, whatever the argument
        request.writeInt(1);

        Parcel reply = transactAndRead(2, request);
        // The boolean comes back as an int, so any nonzero value reads as true, not just 1.
        boolean z2 = reply.readInt() != 0;
        reply.recycle();
        return z2;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel request = obtainRequestParcel();

        Parcel reply = transactAndRead(6, request);

        int i = BinderConstants.DEFAULT_FLAGS;
        boolean z = reply.readInt() != 0;

        reply.recycle();

        return z;
    }

    public final Parcel transactAndRead(int method, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a normal two-way call, so the reply is filled before
            // readException checks it for an exception written by the remote side.
            remote.transact(method, request, reply, 0);
            reply.readException();
        } catch (RuntimeException target) {
            reply.recycle();
            throw target;
        } finally {
            request.recycle();
        }
        return reply;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }
}
