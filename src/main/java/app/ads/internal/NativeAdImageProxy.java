/*
 * Client-side Android binder proxy for a remote native ad image. Each getter sends its own fixed
 * transaction code, from 1 to 5, on a parcel from obtainParcel, then reads one value from the
 * reply. The scale, height, width and URI getters recycle the reply after reading it.
 * getDrawableWrapper passes the reply on instead.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

public final class NativeAdImageProxy extends BinderProxy implements ImageInterface {
    @Override
    public final IObjectWrapper getDrawableWrapper() throws RemoteException {
        // The reply parcel is handed to procIInterfaceFinish, which reads the drawable wrapper
        // from it.
        return StringUtils.procIInterfaceFinish(this.transact(1, this.obtainParcel()));
    }

    @Override
    public final Uri getUri() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel transactAndReadData = this.transact(2, obtainAndWriteInterfaceToken);
        Uri uri = ParcelUtils.readParcelable(transactAndReadData, Uri.CREATOR);
        // The parcel is recycled only after the value is read, because a recycled parcel must not
        // be read again.
        transactAndReadData.recycle();
        return uri;
    }

    @Override
    public final double getScale() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel transactAndReadData = this.transact(3, obtainAndWriteInterfaceToken);
        double readDouble = transactAndReadData.readDouble();
        transactAndReadData.recycle();
        return readDouble;
    }

    @Override
    public final int getHeight() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel transactAndReadData = this.transact(4, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadData.readInt();
        transactAndReadData.recycle();
        return readInt;
    }

    @Override
    public final int getWidth() throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainParcel();
        Parcel transactAndReadData = this.transact(5, obtainAndWriteInterfaceToken);
        int readInt = transactAndReadData.readInt();
        transactAndReadData.recycle();
        return readInt;
    }

    public NativeAdImageProxy(IBinder iBinder) {
        // The interface descriptor goes to the base proxy, and codes 1 to 5 must match the
        // numbering used by the remote stub.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
