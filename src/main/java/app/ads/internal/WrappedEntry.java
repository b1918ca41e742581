package app.ads.internal;

import java.util.AbstractMap;

/** An unmodifiable key-value pair (Guava's Maps.immutableEntry). */
public final class WrappedEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
    public WrappedEntry(K key, V value) {
        // Key and value are fixed; setValue throws UnsupportedOperationException.
        super(key, value);
    }
}
