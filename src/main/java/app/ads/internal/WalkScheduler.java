package app.ads.internal;

import android.os.Handler;

/** The handler and the two tasks that HandlerPostRunnable posts on it: one at once, one 200 ms later. */
public final class WalkScheduler {
    /** Null until set; nothing is posted while it is null. */
    public static Handler handler;
    /**
     * Posted at once; delayedTask follows 200 ms later on the same handler.
     */
    public static Runnable immediateTask;
    public static Runnable delayedTask;
}
