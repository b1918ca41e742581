package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import app.binder.base.ParcelUtils;

public final class SignalCallbackProxy extends BaseBinderProxy implements SignalCallbackInterface {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override // app.ads.internal.SignalCallbackInterface
    public final void notifySignal(String signal, String data, Bundle bundle) {
        Parcel parcel = obtainParcel();
        parcel.writeString(signal);
        parcel.writeString(data);
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(3, parcel);
    }

    @Override // app.ads.internal.SignalCallbackInterface
    public final void sendSignalError(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        transact(2, parcel);
    }
}
