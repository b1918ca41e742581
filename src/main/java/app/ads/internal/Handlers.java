package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

/** Handler helpers of the media code (ExoPlayer's Util.postOrRun). */
public final class Handlers {
    private Handlers() {
    }

    /** Runs the task at once when called on the handler's thread, else posts it; false when the handler's looper has quit. */
    public static boolean post(Handler handler, Runnable task) {
        // A looper whose thread is dead never runs posted tasks, so false is returned at once.
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        // On the handler's own thread the task runs now, not behind the messages already queued.
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
