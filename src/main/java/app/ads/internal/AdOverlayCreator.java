package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface that makes an ad overlay for an activity (IAdOverlayCreator, code 1): the overlay's binder. */
public interface AdOverlayCreator extends IInterface {
    /**
     * The activity is wrapped so it can cross the binder; the result is the overlay's raw binder.
     */
    IBinder createOverlay(IObjectWrapper activity) throws RemoteException;
}
