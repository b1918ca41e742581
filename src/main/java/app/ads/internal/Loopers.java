package app.ads.internal;

import android.os.Looper;

/** Looper helpers. */
public final class Loopers {
    private Loopers() {
    }

    /** The looper of the current thread, or the main looper when it has none. */
    public static Looper currentOrMainLooper() {
        // Looper.myLooper returns null on a thread that never called Looper.prepare.
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
