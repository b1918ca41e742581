package ads.dialog;

import android.os.HandlerThread;
import android.os.Looper;

/** Provides the looper of one background thread, started on first use, for SDK work off the main thread. */
public final class UrlBuilder {
    public final Object lock = new Object();
    public HandlerThread thread;
    public Looper looper;

    public final Looper get() {
        synchronized (lock) {
            // Created once, under the lock, so concurrent callers all get the same looper.
            if (looper == null) {
                thread = new HandlerThread("LooperProvider");
                thread.start();
                // getLooper blocks until the thread has prepared its looper, so looper is set
                // here. The thread is never quit here.
                looper = thread.getLooper();
            }
            return looper;
        }
    }

    /** Same as {@link #get()}. */
    public final Looper build() {
        return get();
    }
}
