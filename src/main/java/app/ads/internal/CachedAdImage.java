/*
 * Takes a one-time snapshot of a remote image's drawable, URI, scale, width and height in the
 * constructor, so the getters return stored values without further remote calls. Each read has its
 * own try block, so one failure does not skip the reads after it.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.ads.view.NativeAdImage;
import ads.util.AdsUtil;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

// Reads every value once; a failing remote call leaves its default.
public final class CachedAdImage extends NativeAdImage {
    public final double scale;
    public final ImageInterface source;
    public final Drawable drawable;
    public final Uri uri;
    public final int height;
    public final int width;

    public CachedAdImage(ImageInterface imageInterface) {
        Drawable drawable;
        Uri uri;
        this.source = imageInterface;
        try {
            IObjectWrapper wrapper = imageInterface.getDrawableWrapper();
            // A null wrapper means no drawable; only a non-null one is unwrapped and cast.
            if (wrapper != null) {
                drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
            } else {
                drawable = null;
            }
        } catch (RemoteException e) {
            // The error is logged with an empty message and the drawable stays null.
            AdsUtil.logError("", e);
            drawable = null;
        }
        this.drawable = drawable;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e2) {
            AdsUtil.logError("", e2);
            uri = null;
        }
        this.uri = uri;
        // Scale starts at 1.0 and keeps it when the remote read fails.
        double d = 1.0d;
        try {
            d = this.source.getScale();
        } catch (RemoteException e3) {
            AdsUtil.logError("", e3);
        }
        this.scale = d;
        // i carries the height default of -1 until the remote read overwrites it.
        int i = -1;
        int width;
        try {
            width = this.source.getWidth();
        } catch (RemoteException e4) {
            AdsUtil.logError("", e4);
            // -1 marks a width the remote side could not supply, the same default used for height.
            width = -1;
        }
        this.width = width;
        try {
            i = this.source.getHeight();
        } catch (RemoteException e5) {
            AdsUtil.logError("", e5);
        }
        this.height = i;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }
}
