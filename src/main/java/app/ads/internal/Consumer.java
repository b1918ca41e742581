package app.ads.internal;

import android.os.RemoteException;

/** An action applied to a listener (often a remote one). */
public interface Consumer<T> {
    /**
     * Declared to throw RemoteException, so every caller must handle remote listener failures.
     */
    void accept(T listener) throws RemoteException;
}
