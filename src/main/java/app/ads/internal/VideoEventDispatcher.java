/*
 * Forwards a renderer's video size changes to a ProgressListener on the given handler, and drops
 * them when either the handler or the listener is missing.
 */
package app.ads.internal;

import android.os.Handler;

/** Posts the video size changes of a renderer to its listener's handler. */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final ProgressListener listener;

    public VideoEventDispatcher(Handler handler, ProgressListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void videoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (listener != null && handler != null) {
            // The runnable carries this dispatcher and all four values, so it needs no renderer
            // state when it runs on the handler's thread.
            handler.post(new DispatchRunnable(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
        }
    }
}
