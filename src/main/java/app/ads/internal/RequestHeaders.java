package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

/** The extra request properties an HTTP source sends with every request. */
public final class RequestHeaders {
    private final Map<String, String> properties = new HashMap<>();

    /** Returns a copy of the current properties. */
    public synchronized Map<String, String> snapshot() {
        // Returns a copy, so callers may keep or change it without holding this lock.
        return new HashMap<>(properties);
    }
}
