package app.ads.internal;

import android.graphics.Bitmap;

/** The screenshot a safe-browsing manager captured of its ad's view, handed on off the main thread; nothing is done with it yet. */
public final class CaptureTask implements Runnable {
    public final SafeBrowsingManager manager;
    public final Bitmap bitmap;

    /**
     * Holds the caller's bitmap itself, not a copy.
     */
    public CaptureTask(SafeBrowsingManager manager, Bitmap bitmap) {
        this.manager = manager;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
    }
}
