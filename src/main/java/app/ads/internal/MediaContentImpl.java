package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

/** Serving side of a native ad's media content over the ad's assets (its video controller and images). */
public final class MediaContentImpl extends MediaContentStub {

    public final AdLoader4 delegate;

    /** The main image the app set (code 3), if any. */
    public IObjectWrapper objectWrapper;

    public MediaContentImpl(AdLoader4 delegate) {
        this.delegate = delegate;
    }

    /** Width over height of the wrapped drawable; 0 when it is no drawable or has no size. */
    public static float aspectRatioOf(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return 0.0f;
        }
        Object object = ObjectWrapper.unwrap(wrapper);
        if (!(object instanceof Drawable)) {
            return 0.0f;
        }
        Drawable drawable = (Drawable) object;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Non-positive sizes, such as -1 for a drawable with no intrinsic size, give 0; a 300x150
        // drawable gives 2.0.
        return width <= 0 || height <= 0 ? 0.0f : (float) width / height;
    }

    /** The main image: the one the app set, else the ad's first image. */
    public final IObjectWrapper getObjectWrapper() {
        // The image the app set takes precedence even when the ad has images of its own.
        if (objectWrapper != null) {
            return objectWrapper;
        }
        ImageInterface image = delegate.getImage();
        if (image == null) {
            return null;
        }
        // A failed remote call reads as no image instead of propagating to the caller.
        try {
            return image.getDrawableWrapper();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final IVideoController getVideoController() {
        // With the flag off no controller is exposed, so the position and the duration read 0.
        if (!AdGlobals2.instance.flags.get(ConfigFlags.mediaVideoControllerEnabled).booleanValue()) {
            return null;
        }
        return delegate.getVideoController();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        IVideoController controller = getVideoController();
        // Without a controller the position reads 0, as the interface promises.
        return controller == null ? 0.0f : controller.getCurrentTime();
    }

    @Override
    public final float getDuration() throws RemoteException {
        IVideoController controller = getVideoController();
        return controller == null ? 0.0f : controller.getDuration();
    }
}
