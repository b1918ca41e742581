/*
 * Maps a decoded Bitmap to a NativeAdImage that wraps it in a BitmapDrawable on the system
 * resources, using the url, scale and size fixed at construction.
 */
package app.ads.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements ExceptionHandler2 {
    public final String url;
    public final double scale;
    public final int width;
    public final int height;

    @Override
    public final Object apply(Object obj) {
        String url = this.url;
        double scale = this.scale;
        int width = this.width;
        int height = this.height;
        // The input must be a Bitmap, or the cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        // The url string is parsed into a Uri on each apply call.
        return new NativeAdImage(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(url), scale, width, height);
    }

    public BitmapDrawableMapper(String url, double scale, int width, int height) {
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
