package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of a reason the user can give for muting an ad (IMuteThisAdReason): its description (code 1) and id (code 2). */
public interface MuteThisAdReason extends IInterface {
    /**
     * Each call crosses the binder and can throw RemoteException.
     */
    String getDescription() throws RemoteException;

    String getId() throws RemoteException;
}
