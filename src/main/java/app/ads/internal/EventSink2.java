package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Sink a signal provider writes the values it collects into.
 */
public final class EventSink2 {
    /** The events written into this sink, in order: origin, name and parameters. */
    public final List<Object[]> events = new ArrayList<>();

    /**
     * Synchronized so that adds from different threads cannot interleave; params is stored by
     * reference.
     */
    public synchronized void onEventWithBundle(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
