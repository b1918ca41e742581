/*
 * Forwards each StreamingResponseListener call over the binder given at construction: the argument
 * is written as a parcelable into a parcel from obtainParcel, then sent with transactVoid under
 * code 1 for onResponse or code 2 for onError.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Proxy of a remote StreamingResponseListener. */
public final class StreamingResponseListenerProxy extends BinderProxy implements StreamingResponseListener {
    public StreamingResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public void onResponse(ParcelFileDescriptor response) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, response);
        // Code 1 carries the pipe's read end, from which the remote side reads the response.
        transactVoid(1, data);
    }

    @Override
    public void onError(AdResponseParcel error) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, error);
        transactVoid(2, data);
    }
}
