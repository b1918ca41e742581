/*
 * Keeps the latest Choreographer frame time, working on its own handler thread. The constructor
 * sends message 0, which fetches that thread's Choreographer. Message 1 adds a requester and
 * starts frame callbacks on the first one. Message 2 removes a requester and, on the last one,
 * stops the callbacks and resets the time to zero.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTicker implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameTicker INSTANCE = new FrameTicker();
    public final HandlerThread handlerThread;
    public final Handler handler;
    public Choreographer choreographer;
    public int frameRequestCount;
    /**
     * The field is volatile because doFrame writes it on the handler thread while other threads
     * may read it; zero means ticking is off.
     */
    public volatile long lastFrameTimeNanos;

    public FrameTicker() {
        this.handlerThread = new HandlerThread("ChoreographerOwner:Handler");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper(), this);
        // Message 0 is queued first, so choreographer is set before any message 1 or 2 on this
        // looper is handled.
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
        // Re-posting with a 500 ms delay refreshes the time about every half second for as long as
        // callbacks stay active.
        choreographer.postFrameCallbackDelayed(this, 500L);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                choreographer = Choreographer.getInstance();
                return true;
            case 1:
                frameRequestCount++;
                if (frameRequestCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                frameRequestCount--;
                if (frameRequestCount == 0) {
                    choreographer.removeFrameCallback(this);
                    lastFrameTimeNanos = 0L;
                }
                return true;
            default:
                return false;
        }
    }
}
