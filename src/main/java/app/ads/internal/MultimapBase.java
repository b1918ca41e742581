package app.ads.internal;

import java.util.Iterator;

/**
 * Base of the multimaps (the Guava AbstractMultimap role): a map from keys to several values each.
 */
public abstract class MultimapBase<K, V> {

    /** Number of key-value pairs. */
    public abstract int size();

    /** Removes every pair. */
    public abstract void clear();

    /** Iterates every value, key by key. */
    public abstract Iterator<V> valueIterator();
}
