/*
 * Binder interface through which a remote client receives a URL result and an opened notice.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientCallbackInterface extends IInterface
{
    void onUrlResult(String url) throws RemoteException;
    void onOpened() throws RemoteException;
}
