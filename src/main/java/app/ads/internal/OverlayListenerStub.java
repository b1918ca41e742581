package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.ParcelUtils;

/** Binder stub of the paid event listener (OverlayListener, GMS IOnPaidEventListener): code 1 hands the paid value to notifyOverlay. */
public abstract class OverlayListenerStub extends BinderStub implements OverlayListener {
    public OverlayListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /** The local listener behind the binder, or a proxy for a remote one; null for no binder. */
    public static OverlayListener asInterface(android.os.IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        // A binder from the same process yields the local object, so calls skip parceling. Any
        // other binder gets a proxy.
        return local instanceof OverlayListener ? (OverlayListener) local : new OverlayListenerProxy(binder);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the code as not handled.
        if (code != 1) {
            return false;
        }
        ParcelableRecord value = ParcelUtils.readParcelable(data, ParcelableRecord.CREATOR);
        notifyOverlay(value);
        // Written only after notifyOverlay returns, so if it throws, the call is not reported as a
        // success.
        reply.writeNoException();
        return true;
    }
}
