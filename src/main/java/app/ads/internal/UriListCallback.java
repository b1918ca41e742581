/*
 * Remote callback that receives either a list of URIs or a message string; both calls may throw
 * RemoteException.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UriListCallback extends IInterface {
    void onUris(List<Uri> uris) throws RemoteException;

    void onMessage(String message) throws RemoteException;
}
