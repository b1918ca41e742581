package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the remote event-log service: each step of logging one event is a
 * transaction carrying a data parcel.
 */
public interface LogService {
    Parcel obtainData();

    /**
     * Throws RemoteException when the call to the service fails, for example when its process has
     * died.
     */
    void transact(int code, Parcel data) throws RemoteException;
}
