/*
 * Glide's CenterCrop transform also takes a BitmapPool; this one draws on no pool.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

/**
 * Stand-in for Glide's CenterCrop: cuts the middle of the image to the target's aspect ratio.
 */
public final class CenterCrop {
    public CenterCrop() {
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
