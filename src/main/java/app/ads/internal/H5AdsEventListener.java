package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface that receives the events of an HTML5 ad (IH5AdsEventListener, code 1). */
public interface H5AdsEventListener extends IInterface {
    /**
     * Crosses a binder, so it throws RemoteException when the remote side is gone.
     */
    void dispatchEvent(String event) throws RemoteException;
}
