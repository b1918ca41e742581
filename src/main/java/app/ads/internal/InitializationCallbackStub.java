package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackStub extends BinderProxy implements ItemListCallback {
    public InitializationCallbackStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override // app.ads.internal.ItemListCallback
    public final void onItemsReceived(List<SessionInfo> list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        sendTransaction(1, parcel);
    }
}
