/*
 * Sets a host activity's window background to a prepared drawable when run, so the change can be
 * posted to a handler as a task.
 */
package ads.overlay;

import android.graphics.drawable.Drawable;

public final class BackgroundRunnable implements Runnable {
    public final Drawable drawable;
    public final BitmapBackgroundTask owner;

    public BackgroundRunnable(BitmapBackgroundTask bitmapBackgroundTask, Drawable drawable) {
        this.owner = bitmapBackgroundTask;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.owner.host.activity.getWindow().setBackgroundDrawable(this.drawable);
    }
}
