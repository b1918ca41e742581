package app.query;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU map from a string key to a pair; evicts its eldest entry once the size exceeds the capacity
 * held by the given config.
 */
public final class PairLruCache extends LinkedHashMap<String, Pair<Long, String>> {
    public final QueryCache config;

    public PairLruCache(QueryCache queryCache) {
        this.config = queryCache;
    }

    // Drops the eldest entry once the map grows past the configured capacity.
    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> entry) {
        // Checked after each insert, so with capacity 3 the fourth put evicts one entry and size
        // returns to 3.
        return size() > this.config.capacity;
    }
}
