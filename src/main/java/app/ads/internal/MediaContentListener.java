package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of a native ad's media content (IMediaContent); codes as MediaContentStub decodes them. */
public interface MediaContentListener extends IInterface {
    /** Code 4: the main image (a wrapped drawable), or null. */
    IObjectWrapper getObjectWrapper() throws RemoteException;

    /** Code 5: the playback position of the video, 0 without one. */
    float getCurrentTime() throws RemoteException;

    /** Code 6: the video's duration, 0 without one. */
    float getDuration() throws RemoteException;

    /** Code 7: the video's controller, or null. */
    IVideoController getVideoController() throws RemoteException;
}
