/*
 * Builds each call's Parcel as its argument followed by the listener's binder and sends it with
 * transactVoid, reading no reply; codes 4, 5 and 6 share one helper, and only code 7 writes a
 * plain string first.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/**
 * Client side of the ad request service (IAdRequestService), with the codes AdRequestServiceStub
 * decodes: 4 signals, 5 the ad's stream, 6 the URL stream, 7 the stream of a cache key; each answers
 * through the streaming listener.
 */
public final class AdRequestServiceProxy extends BinderProxy implements AdRequestService {
    public AdRequestServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    public final void requestSignals(SignalRequest request, StreamingResponseListener listener) throws RemoteException {
        send(4, request, listener);
    }

    public final void requestAd(SignalRequest request, StreamingResponseListener listener) throws RemoteException {
        send(5, request, listener);
    }

    public final void requestUrl(SignalRequest request, StreamingResponseListener listener) throws RemoteException {
        send(6, request, listener);
    }

    public final void requestCacheKey(String cacheKey, StreamingResponseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(cacheKey);
        // A null listener is sent as a null binder, so the service receives no callback object.
        data.writeStrongBinder(listener == null ? null : listener.asBinder());
        transactVoid(7, data);
    }

    /**
     * This is the shared body for codes 4, 5 and 6, and the service must read the fields in the
     * same order: for example, requestAd(r, l) writes r, then l's binder, and transacts code 5.
     */
    private void send(int code, SignalRequest request, StreamingResponseListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        data.writeStrongBinder(listener == null ? null : listener.asBinder());
        transactVoid(code, data);
    }
}
