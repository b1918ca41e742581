/*
 * Client-side binder proxy for the cache service interface named in the constructor. Both calls
 * write a CacheRequest into a request parcel, send it with a fixed transaction code, and read a
 * ParcelFileHolder back from the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class CacheServiceProxy extends BinderProxy
        implements IInterface {
    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final ParcelFileHolder createEntry(CacheRequest getEntryToken) throws RemoteException {
        Parcel request = this.createRequest();
        ParcelUtils.writeParcelable(request, getEntryToken);
        // The transaction code is the only difference between the two methods: 1 here and 2 in
        // readEntry.
        Parcel reply = this.transact(1, request);
        ParcelFileHolder deserialize_parcel_fd = ParcelUtils.readParcelable(reply, ParcelFileHolder.CREATOR);
        // The reply is recycled only after the holder has been read out of it.
        reply.recycle();
        return deserialize_parcel_fd;
    }

    public final ParcelFileHolder readEntry(CacheRequest getEntryToken) throws RemoteException {
        Parcel request = this.createRequest();
        ParcelUtils.writeParcelable(request, getEntryToken);
        Parcel reply = this.transact(2, request);
        ParcelFileHolder deserialize_parcel_fd = ParcelUtils.readParcelable(reply, ParcelFileHolder.CREATOR);
        reply.recycle();
        return deserialize_parcel_fd;
    }
}
