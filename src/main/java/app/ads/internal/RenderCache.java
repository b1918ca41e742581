package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What rendering one server response produced per ad unit: the unit's entry (by unit id, in order),
 * how long its load took and the error it ended with, plus the response body last rendered.
 * Guarded by itself.
 */
public final class RenderCache {
    public final List<CachedAd> items = new ArrayList<>();
    public final Map<String, CachedAd> index = new HashMap<>();
    public final Map<String, Long> latencies = new HashMap<>();
    public final Map<String, AdResponseParcel> errors = new HashMap<>();
    public ConfigHolder.Body lastError;

    /** Records the load of one ad unit: its latency and its error (null on success). */
    public final synchronized void put(AdUnitInfo adUnit, long latencyMillis, AdResponseParcel error) {
        String id = adUnit.id;
        // Units not already in the index are ignored, so put records only known unit ids.
        if (!index.containsKey(id)) {
            return;
        }
        latencies.put(id, latencyMillis);
        // A success clears an earlier error of the same unit, so errors holds only each unit's
        // latest outcome.
        if (error != null) {
            errors.put(id, error);
        } else {
            errors.remove(id);
        }
    }
}
