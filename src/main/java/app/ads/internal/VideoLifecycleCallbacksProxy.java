/*
 * Sends each video lifecycle event as a void binder transaction with a code from 1 to 5. Only mute
 * carries data, its flag written as an int. asInterface turns a raw binder into this interface,
 * either as the local object or as a proxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.BinderProxy;

/** Caller's side of remote video lifecycle callbacks (codes 1-5 as VideoLifecycleCallbacks gives them). */
public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {

    /**
     * Must equal the descriptor the receiving side registers; otherwise queryLocalInterface finds
     * nothing and the token sent with each transaction does not match.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";

    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }

    /** The local callbacks behind the binder, or a proxy for remote ones; null for no binder. */
    public static VideoLifecycleCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder belongs to this process, this returns the local object, so calls reach
        // it directly without parceling. In every other case a new proxy wraps the binder.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        transactVoid(1, obtainParcel());
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
        transactVoid(2, obtainParcel());
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        transactVoid(3, obtainParcel());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void onVideoMute(boolean muted) throws RemoteException {
        Parcel data = obtainParcel();
        // true is sent as 1 and false as 0.
        data.writeInt(muted ? 1 : 0);
        transactVoid(5, data);
    }
}
