/*
 * Implements Clock by passing each method to the matching platform call. INSTANCE is one shared
 * instance for callers that need no other time source.
 */
package app.util;

import android.os.SystemClock;

public class SystemClockSource implements Clock {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
