package app.ads.internal;

import android.os.SystemClock;

/**
 * Measures the time since it was created.
 */
public final class Stopwatch {
    /**
     * elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so the elapsed
     * time never jumps.
     */
    public final long startMillis = SystemClock.elapsedRealtime();

    public final long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
