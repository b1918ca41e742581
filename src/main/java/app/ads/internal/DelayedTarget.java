package app.ads.internal;

import android.os.Handler;

/** Receives delayed calls: a flush posted on its handler, and a delivery with a code. */
public abstract class DelayedTarget {
    public Handler handler;
    /** Runs the delivery on its main executor (ExecuteOnRunnable). */
    public AdEnvironment scheduler;

    /**
     * Posted on handler, so it runs on that handler's thread.
     */
    public abstract void flush();

    public abstract void deliver(int code);
}
