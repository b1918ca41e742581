/*
 * Sends an ad inspector closed event to a remote listener over a binder. onEvent writes the error
 * parcel into a fresh parcel and sends it as transaction code 1 on the interface named in the
 * constructor. A remote failure is logged, not thrown.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.util.AdLog;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Caller's side of a remote ad inspector closed listener (code 1, as OnAdInspectorClosedListenerStub decodes it). */
public final class AdInspectorClosedListenerStub extends BinderProxy implements AdServiceCallback {

    public AdInspectorClosedListenerStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final void onEvent(AdResponseParcel event) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, event);
        try {
            // A RemoteException is caught and logged, so a remote listener whose process has gone
            // away never breaks the caller of onEvent.
            transactVoid(1, data);
        } catch (RemoteException e) {
            AdLog.logError("Could not notify the ad inspector closed listener.", e);
        }
    }
}
