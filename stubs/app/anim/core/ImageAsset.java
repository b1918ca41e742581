package app.anim.core;

import android.graphics.Bitmap;

/**
 * Stand-in for Lottie's LottieImageAsset: one image asset of an animation ({@code assets[]} entry
 * with an id, a size and a file name) and the bitmap it shows.
 */
public class ImageAsset {
    public final int width;
    public final int height;
    public final String id;
    public final String fileName;
    public final String dirName;
    public Bitmap bitmap;

    public ImageAsset(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
