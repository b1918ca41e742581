package app.ads.internal;

import android.os.RemoteException;

/** One call on a remote (binder) object, run by RemoteCallTask, which logs a RemoteException it throws. */
public interface RemoteCall {
    /**
     * Makes one binder call; a RemoteException thrown here goes to RemoteCallTask.
     */
    void send() throws RemoteException;
}
