package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of an ad's video controller; the part used here registers the lifecycle callbacks. */
public interface IVideoController extends IInterface {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;
}
