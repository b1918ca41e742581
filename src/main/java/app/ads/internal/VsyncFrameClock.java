/*
 * Keeps a shared record of the display's latest vsync time, using a Choreographer on its own
 * HandlerThread. All changes to `choreographer` and `callbackCount` happen in `handleMessage` on
 * that thread, where messages run one at a time in the order they were sent. That is why CMD_INIT,
 * sent by the constructor, always runs before any later register or unregister.
 * `lastFrameTimeNanos` is volatile so other threads can read the latest frame time.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

import java.util.Objects;

public final class VsyncFrameClock implements Choreographer.FrameCallback, Handler.Callback {

    public static final VsyncFrameClock instance = new VsyncFrameClock();

    private static final int CMD_INIT = 0;
    private static final int CMD_REGISTER = 1;
    private static final int CMD_UNREGISTER = 2;

    public final HandlerThread handlerThread;
    public final Handler handler;

    public Choreographer choreographer;
    /**
     * Reference count of registrations. Frame callbacks run only while it is above zero.
     */
    public int callbackCount;
    /**
     * Holds the sentinel set in the constructor until a frame arrives, and again after the last
     * unregister.
     */
    public volatile long lastFrameTimeNanos;

    public VsyncFrameClock() {
        lastFrameTimeNanos = -9223372036854775807L;
        handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        int platformVersion = PlatformInfo.SDK_INT;
        handler = new Handler(handlerThread.getLooper(), this);
        handler.sendEmptyMessage(CMD_INIT);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case CMD_INIT:
                // Choreographer.getInstance returns the Choreographer of the calling thread and
                // needs a looper. Running it here ties frame callbacks to the handler thread.
                choreographer = Choreographer.getInstance();
                return true;
            case CMD_REGISTER:
                callbackCount++;
                // Only the move from 0 to 1 starts callbacks. Later registrations just raise the
                // count, so a frame callback is never posted twice.
                if (callbackCount == 1) {
                    Choreographer choreographer = this.choreographer;
                    Objects.requireNonNull(choreographer);
                    choreographer.postFrameCallback(this);
                }
                return true;
            case CMD_UNREGISTER:
                callbackCount--;
                // The last unregister stops callbacks and resets the time, so callers see the
                // sentinel again instead of an old frame time.
                if (callbackCount == 0) {
                    Choreographer choreographer = this.choreographer;
                    Objects.requireNonNull(choreographer);
                    choreographer.removeFrameCallback(this);
                    lastFrameTimeNanos = -9223372036854775807L;
                }
                return true;
            default:
                // Returning false lets Handler pass unknown codes on to its own handleMessage.
                return false;
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Records the time, then re-posts itself 500 ms later. The stored time is therefore
        // refreshed about twice a second, not on every frame, until the callback is removed.
        lastFrameTimeNanos = frameTimeNanos;
        Choreographer choreographer = this.choreographer;
        Objects.requireNonNull(choreographer);
        choreographer.postFrameCallbackDelayed(this, 500L);
    }
}
