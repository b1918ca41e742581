/*
 * Decodes incoming binder calls on the video lifecycle interface named in the constructor and
 * turns each code into the matching callback. The reply carries nothing but the no-exception
 * marker.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub of the video lifecycle callbacks (GMS IVideoLifecycleCallbacks): codes 1-5 are start, play, pause, end and mute. */
public abstract class AbstractListener extends BinderStub implements VideoLifecycleCallbacks {
    public AbstractListener() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5:
                // Code 5 carries one int, the mute state: any nonzero value means muted.
                onVideoMute(data.readInt() != 0);
                break;
            default:
                // Returning false leaves unknown codes unhandled, and nothing is written to their
                // reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
