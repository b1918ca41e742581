package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface through which an ad's video reports start (1), play (2), pause (3), end (4) and mute (5). */
public interface VideoLifecycleCallbacks extends IInterface {
    /**
     * Codes 1–5 in the type comment are the transaction codes. The proxy and the receiving stub
     * must keep them in the same order.
     */
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
