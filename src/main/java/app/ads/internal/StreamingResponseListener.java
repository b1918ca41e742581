package app.ads.internal;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * Binder listener told the outcome of a streamed ad request (GMS INonagonStreamingResponseListener):
 * code 1 the read end of the pipe carrying the response, code 2 the error.
 */
public interface StreamingResponseListener extends IInterface {
    void onResponse(ParcelFileDescriptor response) throws RemoteException;

    /**
     * Both calls cross a binder, so either may throw RemoteException when the remote process dies.
     */
    void onError(AdResponseParcel error) throws RemoteException;
}
