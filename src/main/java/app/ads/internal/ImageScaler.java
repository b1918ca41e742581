/*
 * Turns a downloaded image's bytes into a Bitmap, used as a transform step on native-ad image
 * data.
 */
package app.ads.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/** Decodes a downloaded image at its scale (its density), opaque images without an alpha channel. */
public final class ImageScaler implements ExceptionHandler2<byte[], Bitmap> {
    public final ImageFetcher fetcher;
    public final double scale;
    public final boolean transparent;

    public ImageScaler(ImageFetcher fetcher, double scale, boolean transparent) {
        this.fetcher = fetcher;
        this.scale = scale;
        this.transparent = transparent;
    }

    @Override
    public final Bitmap apply(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The density is scale times 160 dpi, truncated to an int; e.g. scale 1.5 gives 240.
        options.inDensity = (int) (scale * DisplayMetrics.DENSITY_DEFAULT);
        if (!transparent) {
            // RGB_565 keeps two bytes per pixel and no alpha, so only images marked transparent
            // keep the default config.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
