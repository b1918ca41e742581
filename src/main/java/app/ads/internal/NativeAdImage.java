/*
 * Binder stub that offers a native ad image's drawable, URI, scale, width and height to remote
 * callers. asInterface returns the in-process implementation when the binder has one and otherwise
 * wraps the binder in NativeAdImageProxy. dispatchTransaction answers incoming calls by
 * transaction code and writes each reply in the order the other side must read it. All values are
 * fixed at construction.
 */
package app.ads.internal;

import app.binder.base.ParcelUtils;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

public final class NativeAdImage extends BinderStub implements ImageInterface {

    public final Drawable drawable;

    public final Uri uri;

    public final double scale;

    public final int width;

    public final int height;

    public NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        // The descriptor string must match the one asInterface queries, or local lookups fall back
        // to the proxy.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public static ImageInterface asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iinterface = binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (iinterface instanceof ImageInterface) {
                return (ImageInterface) iinterface;
            } else {
                return new NativeAdImageProxy(binder);
            }
        }
    }

    @Override
    public final IObjectWrapper getDrawableWrapper() {
        // Builds a new ObjectWrapper on each call, so that the drawable can be written as a binder
        // interface in transaction 1.
        return new ObjectWrapper<>(drawable);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        // Codes map to getters: 1 is the drawable wrapper, 2 the URI, 3 the scale as a double, 4
        // the width and 5 the height.
        switch (code) {
            case 1: {
                IObjectWrapper drawable = getDrawableWrapper();
                // The no-exception header goes before the value, because the caller reads the
                // status first.
                out.writeNoException();
                ParcelUtils.writeInterface(out, drawable);
                return true;
            }
            case 2: {
                Uri uri = getUri();
                out.writeNoException();
                ParcelUtils.writeParcelable(out, uri);
                return true;
            }
            case 3: {
                double scale = getScale();
                out.writeNoException();
                out.writeDouble(scale);
                return true;
            }
            case 4: {
                int width = getWidth();
                out.writeNoException();
                out.writeInt(width);
                return true;
            }
            case 5: {
                int height = getHeight();
                out.writeNoException();
                out.writeInt(height);
                return true;
            }
            default: {
                // Returning false for an unknown code tells the binder layer that the transaction
                // was not handled.
                return false;
            }
        }
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
