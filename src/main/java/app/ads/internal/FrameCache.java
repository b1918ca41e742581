package app.ads.internal;

import android.graphics.Bitmap;

/** Bitmaps of the spinner's frames by key. */
public interface FrameCache {
    /** The frame's bitmap, or null when it has none. */
    Bitmap getBitmap(String key);
}
