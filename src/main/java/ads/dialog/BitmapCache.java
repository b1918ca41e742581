/*
 * Holds a thread-safe map from integer keys to bitmaps, which callers share through the public
 * field.
 */
package ads.dialog;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache
{
    public final Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<Integer, Bitmap>();

    public BitmapCache()
    {
        new AtomicInteger(0);
    }
}
