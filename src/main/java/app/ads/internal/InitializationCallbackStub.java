package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import app.binder.base.BinderProxy;

import java.util.List;

public final class InitializationCallbackStub extends BinderProxy implements ItemListCallback {
    public InitializationCallbackStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override // app.ads.internal.ItemListCallback
    public final void onItemsReceived(List<SessionInfo> list) {
        Parcel parcel = obtainParcel();
        parcel.writeTypedList(list);
        transactVoid(1, parcel);
    }
}
