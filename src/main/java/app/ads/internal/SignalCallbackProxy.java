/*
 * Client side of a binder interface: each method packs its arguments into a parcel in a fixed
 * order and sends it under its own transaction code, 3 for notifySignal and 2 for sendSignalError.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.util.AdLog;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class SignalCallbackProxy extends BinderProxy implements SignalCallbackInterface {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override // app.ads.internal.SignalCallbackInterface
    public final void notifySignal(String signal, String data, Bundle bundle) {
        Parcel parcel = obtainParcel();
        // Write order is part of the wire format: two strings, then the bundle, which the
        // receiving side must read back in the same order.
        parcel.writeString(signal);
        parcel.writeString(data);
        ParcelUtils.writeParcelable(parcel, bundle);
        send(3, parcel);
    }

    @Override // app.ads.internal.SignalCallbackInterface
    public final void sendSignalError(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        send(2, parcel);
    }

    /** Sends one call; a peer that has gone away only costs a log line. */
    private void send(int code, Parcel data) {
        try {
            transactVoid(code, data);
        } catch (RemoteException e) {
            AdLog.logError("Could not reach the signal callback.", e);
        }
    }
}
