/*
 * Client-side binder proxy that forwards five lifecycle callbacks to a remote object, each as a
 * void transaction with its own code: stop 1, pause 2, event 3, resume 4, release 5. Only the
 * event call writes a payload.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class AppOpenCallbackProxy extends BinderProxy implements SurfaceOptions {
    public AppOpenCallbackProxy(IBinder iBinder) {
        // The descriptor must match the remote stub's, or its interface check rejects every call.
        super(iBinder,
                "com.google.android" + "" + "." + "gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onEvent(AdResponseParcel error) throws RemoteException {
        Parcel data = obtainParcel();
        // The error is written into the same parcel that transactVoid sends.
        ParcelUtils.writeParcelable(data, error);
        transactVoid(3, data);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onRelease() throws RemoteException {
        transactVoid(5, obtainParcel());
    }
}
