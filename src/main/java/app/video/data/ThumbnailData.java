/*
 * Plain holder of a bitmap with its size, name and frame index.
 */
package app.video.data;

import android.graphics.Bitmap;

public class ThumbnailData {
    public int width;
    public int height;
    public Bitmap bitmap;
    public String name;
    public int frameIndex;
}
