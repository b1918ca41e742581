/*
 * A deferred task that turns a cached bitmap into a drawable and applies it as the host activity's
 * window background through BackgroundRunnable.
 */
package ads.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;
import ads.dialog.BitmapCache;
import ads.dialog.DeferredTask;

public final class BitmapBackgroundTask extends DeferredTask {
    public final BaseOverlayActivity host;

    public BitmapBackgroundTask(BaseOverlayActivity host) {
        this.host = host;
    }

    // Looks up the cached bitmap and posts it as the activity window background.
    @Override
    public final void execute() {
        BitmapCache fileHelper = ServiceLocator.instance.fileHelper;
        Integer num = this.host.params.task.bitmapKey;
        Bitmap bitmap = fileHelper.bitmaps.get(num);
        // If no bitmap is cached under the key, the window background is left unchanged.
        if (bitmap != null) {
            Drawable createBitmapDrawable = ServiceLocator.instance.clickHandler.createBitmapDrawable(this.host.activity, bitmap, this.host.params.task.filtered, this.host.params.task.scale);
            // The window change is posted through the handler rather than made here, so it runs on
            // that handler's thread.
            AdAvailability.handler.post(new BackgroundRunnable(this, createBitmapDrawable));
        }
    }
}
