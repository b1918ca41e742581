/*
 * Client-side Binder proxy for a remote native ad view delegate. Each method writes its arguments
 * into a parcel from obtainParcel and sends it with a fixed transaction code. Methods with no
 * result use transactVoid, while getView uses transact and turns the reply into an IObjectWrapper.
 * The remote side reads the arguments in the order they were written, so the argument order and
 * the codes must stay exactly as they are for each method.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

public final class NativeAdViewProxy extends BinderProxy implements IAdService {
    public NativeAdViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void attachView(IObjectWrapper iObjectWrapper) throws RemoteException  {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(7, parcel);
    }

    @Override
    public final void detachView(IObjectWrapper iObjectWrapper) throws RemoteException  {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(9, parcel);
    }

    @Override
    public final void setListener(MediaContentListener mediaContentListener) throws RemoteException  {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, mediaContentListener);
        transactVoid(8, parcel);
    }

    @Override
    public final void sendMessage(String str, IObjectWrapper iObjectWrapper) throws RemoteException  {
        Parcel parcel = obtainParcel();
        // The string is written before the wrapper, and the remote side must read them in that
        // same order.
        parcel.writeString(str);
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(1, parcel);
    }

    @Override
    public final void notifyReady(IObjectWrapper iObjectWrapper) throws RemoteException  {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(6, parcel);
    }

    @Override
    public final IObjectWrapper getView(String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // The reply parcel from transact is handed to procIInterfaceFinish, which yields the
        // IObjectWrapper returned to the caller.
        return StringUtils.procIInterfaceFinish(transact(2, parcel));
    }

    @Override
    public final void bindView(IObjectWrapper iObjectWrapper) throws RemoteException  {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        transactVoid(3, parcel);
    }

    @Override
    public final void setState(IObjectWrapper iObjectWrapper, int i) throws RemoteException  {
        Parcel parcel = obtainParcel();
        // The wrapper goes before the int, so the state value is the second item the delegate
        // reads.
        ParcelUtils.writeInterface(parcel, iObjectWrapper);
        parcel.writeInt(i);
        transactVoid(5, parcel);
    }

    /** Code 4: releases the delegate. */
    @Override
    public final void shutdown() throws RemoteException {
        transactVoid(4, obtainParcel());
    }
}
