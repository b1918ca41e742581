package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import ads.util.AdLog;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads2.AdValidator;
import app.ads2.VideoController;

/** The app's view of a native ad's media content: the media content binder and the video controller the app holds. */
public final class MediaContent implements AdValidator {

    /**
     * Its binder calls can throw RemoteException; each getter logs it and returns a default
     * instead.
     */
    public final MediaContentListener videoSource;
    /**
     * Created once per content, so the app gets the same controller on every call.
     */
    public final VideoController controller = new VideoController();

    public MediaContent(MediaContentListener videoSource) {
        this.videoSource = videoSource;
    }

    /** The main image, or null when the content has none. */
    public final Drawable getMainImage() {
        try {
            IObjectWrapper image = videoSource.getObjectWrapper();
            // A null wrapper means there is no image; a wrapped object that is not a Drawable
            // fails the cast.
            return image == null ? null : (Drawable) ObjectWrapper.unwrap(image);
        } catch (RemoteException e) {
            AdLog.logError("", e);
            return null;
        }
    }

    /** The video's duration, 0 when unknown. */
    public final float getDuration() {
        try {
            return videoSource.getDuration();
        } catch (RemoteException e) {
            AdLog.logError("", e);
            return 0.0f;
        }
    }

    /** The video's playback position, 0 when unknown. */
    public final float getCurrentTime() {
        try {
            return videoSource.getCurrentTime();
        } catch (RemoteException e) {
            AdLog.logError("", e);
            return 0.0f;
        }
    }
}
