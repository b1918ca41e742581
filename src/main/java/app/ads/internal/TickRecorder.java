package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/** Collects timing ticks for the ad timing report; each tick is stored as "label.elapsedMs" since its parent. */
public final class TickRecorder {
    public final List<String> ticks = new ArrayList<>();

    /** Adds one tick per label at time, measured from parent. */
    public synchronized boolean recordTick(TickEvent parent, long time, String... labels) {
        for (String label : labels) {
            // For example, a parent at 1000 and a time of 1250 store "load.250"; a time before the
            // parent stores a negative number.
            ticks.add(label + "." + (time - parent.timeMillis));
        }
        // Always true.
        return true;
    }
}
