package app.ads.internal;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records when named steps of rendering an ad response happened (elapsed-realtime milliseconds).
 */
public final class TimingTracker {
    /**
     * Insertion order keeps steps in the order they were first marked. Marking a step again
     * updates its time but not its place.
     */
    private final Map<String, Long> marks = new LinkedHashMap<>();

    public final synchronized void mark(String step) {
        marks.put(step, SystemClock.elapsedRealtime());
    }

    public final synchronized Map<String, Long> getMarks() {
        // A copy is returned, so callers can iterate it without holding the lock.
        return new LinkedHashMap<>(marks);
    }
}
