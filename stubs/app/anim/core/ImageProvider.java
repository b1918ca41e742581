package app.anim.core;

import android.graphics.Bitmap;

/**
 * Stand-in for Lottie's ImageAssetDelegate: gives the bitmap of an image asset.
 */
public interface ImageProvider {
    Bitmap provideBitmap(ImageAsset asset);
}
