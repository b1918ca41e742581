package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.binder.base.BinderProxy;

/** Proxy of an app event listener in another process (IAppEventListener): sends each app event's name and info. */
public final class AppEventListenerProxy extends BinderProxy implements IAppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final void onAppEvent(String name, String info) {
        Parcel request = obtainParcel();
        // The order is name, then info. The receiving side reads the two strings in this same
        // order.
        request.writeString(name);
        request.writeString(info);
        try {
            transactVoid(ClientConstants.CODE, request);
        } catch (RemoteException e) {
            // The failure is only logged, so the caller is not told the event was lost.
            AdsUtil.logWarning("Could not send the app event " + name, e);
        }
    }
}
