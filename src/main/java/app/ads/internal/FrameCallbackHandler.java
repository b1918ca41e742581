package app.ads.internal;

import android.os.Handler;

/**
 * Hears the frames a tunneling video codec rendered; before API 30 they reach it through its handler,
 * as a message holding the time split in two ints (ExoPlayer's OnFrameRenderedListenerV23).
 */
public abstract class FrameCallbackHandler implements OnFrameRenderedCallback {
    /**
     * Before API 30, rendered frames arrive as messages on this handler. It is null until set.
     */
    public Handler handler;

    /** The frame of the presentation time (in microseconds) was rendered. */
    public abstract void handleFrameRendered(long presentationTimeUs);
}
