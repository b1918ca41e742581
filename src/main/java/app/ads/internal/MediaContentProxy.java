/*
 * Caller side of the remote media content: each call sends a transaction with its code (4 image, 5
 * position, 6 duration, 7 video controller), reads one value from the reply and recycles the reply
 * before returning. A RemoteException from the transaction reaches the caller.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;

/** Caller's side of a remote media content (the codes MediaContentStub decodes). */
public final class MediaContentProxy extends BinderProxy implements MediaContentListener {

    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final IObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel reply = transact(4, obtainParcel());
        // The image arrives as a strong binder and is wrapped back into an IObjectWrapper; a null
        // binder gives a null image.
        IObjectWrapper image = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        Parcel reply = transact(5, obtainParcel());
        // The value is read before recycling, since a recycled parcel goes back to the pool and
        // may be reused.
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final float getDuration() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override
    public final IVideoController getVideoController() throws RemoteException {
        Parcel reply = transact(7, obtainParcel());
        IVideoController controller = ResponseHelperFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }
}
