package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CacheServiceProxy extends InterfaceProxy
        implements IInterface {
    public CacheServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.cache.ICacheService");
    }

    public final ParcelFileHolder createEntry(CacheRequest getEntryToken) {
        Parcel request = this.obtainRequest();
        ParcelUtil.writeParcelable(request, getEntryToken);
        Parcel reply = this.transactForReply(1, request);
        ParcelFileHolder deserialize_parcel_fd = ParcelUtil.createFromParcel(reply, ParcelFileHolder.CREATOR);
        reply.recycle();
        return deserialize_parcel_fd;
    }

    public final ParcelFileHolder readEntry(CacheRequest getEntryToken) {
        Parcel request = this.obtainRequest();
        ParcelUtil.writeParcelable(request, getEntryToken);
        Parcel reply = this.transactForReply(2, request);
        ParcelFileHolder deserialize_parcel_fd = ParcelUtil.createFromParcel(reply, ParcelFileHolder.CREATOR);
        reply.recycle();
        return deserialize_parcel_fd;
    }
}
