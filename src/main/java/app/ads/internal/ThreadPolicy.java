package app.ads.internal;

import android.os.Looper;

/**
 * Where the click-signal client does its setup: off the main thread when called on it.
 */
public final class ThreadPolicy {
    public static boolean shouldOffload() {
        // True only on the main thread; a thread without a looper gets null and so false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
