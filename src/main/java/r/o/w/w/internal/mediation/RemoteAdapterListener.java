package r.o.w.w.internal.mediation;

import android.os.RemoteException;

/** The SDK's remote listener that a relay hands an adapter's app events and closes to; each call can fail when the remote side is gone. */
public interface RemoteAdapterListener {
    /**
     * Both strings are handed on as the adapter reports them.
     */
    void onAppEvent(String name, String info) throws RemoteException;

    void onAdClosed() throws RemoteException;
}
