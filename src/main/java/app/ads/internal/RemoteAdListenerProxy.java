/*
 * Sends every mediation adapter listener callback to another process as a binder transaction whose
 * code is fixed per method, from 1 to 21. Each method takes a parcel from obtainParcel, writes its
 * arguments in declared order and hands it to transactVoid. No method here reads a value back. The
 * receiving side must read the arguments in the same order and map the same codes, so the two
 * sides stay in step only while both keep this numbering.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/**
 * Caller's side of a remote mediation adapter listener (IMediationAdapterListener). No serving stub
 * of this interface is in the tree; each call is sent with its position in RemoteAdListener2 as code.
 */
public final class RemoteAdListenerProxy extends BinderProxy implements RemoteAdListener2 {

    public RemoteAdListenerProxy(IBinder binder) {
        // The descriptor passed to the base proxy must equal the one the remote side expects, or
        // no call here is accepted.
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onInitialized(String value) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(value);
        // Codes follow the interface's method order; renumbering or reordering them sends a call
        // to the wrong remote method.
        transactVoid(1, data);
    }

    @Override
    public final void onSignal(RemoteAuthService remoteAuthService, String value) throws RemoteException {
        Parcel data = obtainParcel();
        // The service goes in before the string, and the receiver has to read them in that order.
        ParcelUtils.writeInterface(data, remoteAuthService);
        data.writeString(value);
        transactVoid(2, data);
    }

    @Override
    public final void onWarning(int code) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(code);
        transactVoid(3, data);
    }

    @Override
    public final void onPair(String first, String second) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        transactVoid(4, data);
    }

    @Override
    public final void onBreak() throws RemoteException {
        // Callbacks without arguments send only what obtainParcel provides.
        transactVoid(5, obtainParcel());
    }

    @Override
    public final void onCase() throws RemoteException {
        transactVoid(6, obtainParcel());
    }

    @Override
    public final void onCatch() throws RemoteException {
        transactVoid(7, obtainParcel());
    }

    @Override
    public final void onClass() throws RemoteException {
        transactVoid(8, obtainParcel());
    }

    @Override
    public final void onRequest(AdResponseParcel responseParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, responseParcel);
        transactVoid(9, data);
    }

    @Override
    public final void onResult(int code, String message) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(code);
        data.writeString(message);
        transactVoid(10, data);
    }

    @Override
    public final void onFinal() throws RemoteException {
        transactVoid(11, obtainParcel());
    }

    @Override
    public final void onFor() throws RemoteException {
        transactVoid(12, obtainParcel());
    }

    @Override
    public final void onGoto() throws RemoteException {
        transactVoid(13, obtainParcel());
    }

    @Override
    public final void onResponse(AdResponseParcel responseParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, responseParcel);
        transactVoid(14, data);
    }

    @Override
    public final void onNotice(OverlayEvent event) throws RemoteException {
        Parcel data = obtainParcel();
        // An event that is not an IInterface is written as null, so the remote side receives no
        // object for it.
        ParcelUtils.writeInterface(data, event instanceof IInterface ? (IInterface) event : null);
        transactVoid(15, data);
    }

    @Override
    public final void onIf() throws RemoteException {
        transactVoid(16, obtainParcel());
    }

    @Override
    public final void onImport() throws RemoteException {
        transactVoid(17, obtainParcel());
    }

    @Override
    public final void onOptions(AdUnitDetails detailsParcel) throws RemoteException {
        Parcel data = obtainParcel();
        // A null details object is sent as a null name with amount 0, which the receiver cannot
        // tell apart from details holding exactly those values.
        data.writeString(detailsParcel == null ? null : detailsParcel.name);
        data.writeInt(detailsParcel == null ? 0 : detailsParcel.amount);
        transactVoid(18, data);
    }

    @Override
    public final void onSuper() throws RemoteException {
        transactVoid(19, obtainParcel());
    }

    @Override
    public final void onCode(int code) throws RemoteException {
        // Only the int is sent, unlike code 10, which also carries a message.
        Parcel data = obtainParcel();
        data.writeInt(code);
        transactVoid(20, data);
    }

    @Override
    public final void onWhile() throws RemoteException {
        transactVoid(21, obtainParcel());
    }
}
