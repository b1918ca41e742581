/*
 * Turns each video controller call into a binder transaction with a fixed code. Void calls send
 * their arguments and read nothing back, while queries send an empty request and read one int or
 * float from the reply. Booleans travel as ints, 1 for true and 0 for false. The codes must match
 * the ones the receiving side decodes.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/** Caller's side of a remote video controller (the codes ResponseHelperFactory decodes). */
public final class VideoControllerProxy extends BinderProxy implements IVideoController {

    public VideoControllerProxy(IBinder binder) {
        // Uses ResponseHelperFactory's descriptor as the interface token, so both ends agree on
        // which interface a transaction targets.
        super(binder, ResponseHelperFactory.DESCRIPTOR);
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        Parcel data = obtainParcel();
        // The callbacks are written as an interface binder. The remote side can hand the same
        // callbacks back through code 11.
        ParcelUtils.writeInterface(data, callbacks);
        transactVoid(8, data);
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
        Parcel reply = transact(11, obtainParcel());
        // If the reply carries a null binder, this returns null rather than a proxy.
        VideoLifecycleCallbacks callbacks = VideoLifecycleCallbacksProxy.asInterface(reply.readStrongBinder());
        reply.recycle();
        return callbacks;
    }

    @Override
    public final void play() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void pause() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void mute(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(muted ? 1 : 0);
        transactVoid(3, data);
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        // Any nonzero int reads as true, which matches the 1/0 encoding that mute sends.
        return readInt(4) != 0;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        return readInt(5);
    }

    @Override
    public final float getDuration() throws RemoteException {
        return readFloat(6);
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        return readFloat(7);
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return readFloat(9);
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        return readInt(10) != 0;
    }

    @Override
    public final boolean isClickToExpandEnabled() throws RemoteException {
        return readInt(12) != 0;
    }

    @Override
    public final void stop() throws RemoteException {
        transactVoid(13, obtainParcel());
    }

    /**
     * Shared by every int query. The reply is recycled only after its value has been read, because
     * a recycled parcel can no longer be read.
     */
    private int readInt(int code) throws RemoteException {
        Parcel reply = transact(code, obtainParcel());
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    /**
     * Float counterpart of readInt, used for the duration (6), the current time (7) and the aspect
     * ratio (9).
     */
    private float readFloat(int code) throws RemoteException {
        Parcel reply = transact(code, obtainParcel());
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}
