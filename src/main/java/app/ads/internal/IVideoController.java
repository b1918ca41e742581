/*
 * Declares the binder calls on an ad's video controller: playback control (play, pause, stop,
 * mute), the lifecycle callbacks object, and queries of playback state, timing, aspect ratio and
 * control settings. Every method can throw RemoteException because each call may cross a process
 * boundary through the binder.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of an ad's video controller: lifecycle callbacks, playback and its state (codes in ResponseHelperFactory). */
public interface IVideoController extends IInterface {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException;

    void play() throws RemoteException;

    void pause() throws RemoteException;

    void mute(boolean muted) throws RemoteException;

    boolean isMuted() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getDuration() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    void stop() throws RemoteException;
}
