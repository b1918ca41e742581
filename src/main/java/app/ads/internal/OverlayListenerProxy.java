package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Proxy of a remote paid event listener (OverlayListener, GMS IOnPaidEventListener): code 1 sends the paid value. */
public final class OverlayListenerProxy extends BinderProxy implements OverlayListener {
    public OverlayListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public void notifyOverlay(ParcelableRecord record) {
        // Writes exactly what OverlayListenerStub reads for code 1, a single parcelable record.
        // Changing the layout on only one side breaks the other.
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, record);
        try {
            transactVoid(1, data);
        } catch (RemoteException e) {
            // OverlayListener's callers do not expect binder failures: the lost call is logged.
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
