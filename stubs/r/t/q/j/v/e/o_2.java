package r.t.q.j.v.e;

import android.graphics.Bitmap;

/**
 * Stand-in for Glide's CenterCrop (obfuscated name {@code r.t.q.j.v.e.o_2}): cuts the middle of the
 * image to the target's aspect ratio.
 */
public final class o_2 {
    public o_2() {
    }

    public Bitmap transform(Bitmap source, int width, int height) {
        if (width <= 0 || height <= 0 || (source.getWidth() == width && source.getHeight() == height)) {
            return source;
        }
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        int cropWidth = Math.max(1, Math.min(source.getWidth(), Math.round(width / scale)));
        int cropHeight = Math.max(1, Math.min(source.getHeight(), Math.round(height / scale)));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2, (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
