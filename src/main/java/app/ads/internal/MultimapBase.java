package app.ads.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Base of the multimaps (the Guava AbstractMultimap role): a map from keys to several values each.
 */
public abstract class MultimapBase<K, V> {

    /** The key set, made once by createKeySet(). */
    public transient Set<K> keySetView;

    /** The map view (key -> its values), made once by createAsMap(). */
    public transient Map<K, Collection<V>> asMapView;

    /** Number of key-value pairs. */
    public abstract int size();

    /** Removes every pair. */
    public abstract void clear();

    /** Creates the key set view. */
    public abstract Set<K> createKeySet();

    /** Creates the map view (key -> its values). */
    public abstract Map<K, Collection<V>> createAsMap();

    /** The map view (key -> its values). */
    public Map asMap() {
        // The view is made on first use and then kept.
        Map<K, Collection<V>> result = asMapView;
        if (result == null) {
            result = createAsMap();
            asMapView = result;
        }
        return result;
    }

    public boolean containsKey(Object key) {
        return asMap().containsKey(key);
    }

    /** True when some key holds the value. */
    public boolean containsValue(Object value) {
        // Scans every key's values, so the cost grows with the number of pairs.
        for (Object values : asMap().values()) {
            if (((Collection<?>) values).contains(value)) {
                return true;
            }
        }
        return false;
    }

    /** Iterates every value, key by key. */
    public Iterator<V> valueIterator() {
        final Iterator<?> collections = asMap().values().iterator();
        return new Iterator<V>() {
            // Starts empty, so the first hasNext pulls the first key's collection.
            private Iterator<V> current = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Skips keys whose collections are empty.
                while (!current.hasNext() && collections.hasNext()) {
                    current = ((Collection<V>) collections.next()).iterator();
                }
                return current.hasNext();
            }

            @Override
            public V next() {
                // Goes through hasNext so that empty collections are passed over before reading.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }

            @Override
            public void remove() {
                // Removes from the current key's collection; called before next, the empty
                // iterator throws IllegalStateException.
                current.remove();
            }
        };
    }
}
