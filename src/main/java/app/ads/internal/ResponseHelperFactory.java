/*
 * Turns incoming binder transactions on a video controller into calls on the abstract
 * IVideoController methods a subclass supplies, and writes their results into the reply parcel.
 * The asInterface method serves the calling side: it returns the same-process object when the
 * binder has one and wraps the binder in a VideoControllerProxy otherwise. Both paths key on the
 * same DESCRIPTOR string.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.base.ParcelUtils;

/**
 * Serving side of an ad's video controller (IVideoController): decodes the transactions into the
 * controller calls; asInterface gives the caller's view of a controller binder.
 */
public abstract class ResponseHelperFactory extends BinderStub implements IVideoController {

    /**
     * Interface token given to the base stub and queried in asInterface; changing it stops the
     * lookup from finding a local implementation.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    public ResponseHelperFactory() {
        super(DESCRIPTOR);
    }

    /** The local controller behind the binder, or a proxy for a remote one; null for no binder. */
    public static IVideoController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface yields an object only for a binder living in this process; the
        // instanceof check also sends a local object of some other interface type to the proxy
        // path.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IVideoController ? (IVideoController) local : new VideoControllerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 13 each map to one controller method, and every case writes the no-exception
        // header before any result, so the reader sees the status first. Any other code returns
        // false, reporting the transaction as not handled.
        switch (code) {
            case 1:
                play();
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                // The flag travels as an int and any nonzero value means true, so 1 mutes and 0
                // unmutes.
                mute(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case 4:
                boolean muted = isMuted();
                reply.writeNoException();
                // Booleans go back as 1 or 0, the same encoding code 3 reads.
                reply.writeInt(muted ? 1 : 0);
                return true;
            case 5:
                int state = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(state);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float time = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(time);
                return true;
            case 8:
                // The callbacks arrive as a raw strong binder and are turned into a
                // VideoLifecycleCallbacks object before the controller sees them.
                setVideoLifecycleCallbacks(VideoLifecycleCallbacksProxy.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 9:
                float ratio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(ratio);
                return true;
            case 10:
                boolean custom = isCustomControlsEnabled();
                reply.writeNoException();
                reply.writeInt(custom ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks callbacks = getVideoLifecycleCallbacks();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, callbacks);
                return true;
            case 12:
                boolean clickToExpand = isClickToExpandEnabled();
                reply.writeNoException();
                reply.writeInt(clickToExpand ? 1 : 0);
                return true;
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
