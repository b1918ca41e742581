/*
 * Calls a native custom template ad living in another process: each method sends one transaction,
 * reads the single value in the reply and recycles the reply parcel. Codes 4, 9 and 10 select the
 * template id, the context wrapper and the media view call.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;

/** Client side of a native custom template ad in another process (see {@link NativeCustomTemplateAdStub}). */
public final class RemoteAuthProxy extends BinderProxy implements RemoteAuthService {
    public RemoteAuthProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final IObjectWrapper getContextWrapper() throws RemoteException {
        Parcel reply = transact(9, createRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled; reading after recycling would use a
        // parcel already given back.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean setMediaView(IObjectWrapper mediaView) throws RemoteException {
        Parcel request = createRequest();
        // A null wrapper is sent as a null binder instead of failing on asBinder.
        request.writeStrongBinder(mediaView == null ? null : mediaView.asBinder());
        Parcel reply = transact(10, request);
        // Any non-zero int in the reply reads as true.
        boolean registered = reply.readInt() != 0;
        reply.recycle();
        return registered;
    }

    @Override
    public final String getTemplateId() throws RemoteException {
        Parcel reply = transact(4, createRequest());
        String templateId = reply.readString();
        reply.recycle();
        return templateId;
    }
}
