/*
 * Presents a map's values as a live Collection. Size, emptiness, containment and clear go straight
 * to the backing map, and iteration walks the entry set through EntryValueIterator2. Each remove
 * operation first tries AbstractCollection's iterator-based version. Only when that throws
 * UnsupportedOperationException does it fall back to finding matching entries and removing them by
 * key.
 */
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

import app.ads.internal.Preconditions;

public final class MapValuesView<K, V> extends AbstractCollection<V> {
    public final Map<K, V> backingMap;

    public MapValuesView(Map<K, V> map) {
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        return this.backingMap.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        return new EntryValueIterator2(this.backingMap.entrySet().iterator());
    }

    /**
     * The fallback removes only the first entry whose value matches o. For example, on a map {a=1,
     * b=1}, remove(1) leaves exactly one of the two entries.
     */
    @Override
    public final boolean remove(@CheckForNull Object o) {
        try {
            return super.remove(o);
        } catch (UnsupportedOperationException e) {
            for (Map.Entry<K, V> entry : this.backingMap.entrySet()) {
                if (Preconditions.equal(o, entry.getValue())) {
                    this.backingMap.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            // Keys are collected first and removed afterwards, so the entry set is not changed
            // during the loop; every key whose value is in the collection is removed.
            HashSet<K> keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().removeAll(keys);
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        Objects.requireNonNull(collection);
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Collects the keys whose values are in the collection, then keeps only those keys,
            // dropping every other entry.
            HashSet<K> keys = new HashSet<>();
            for (Map.Entry<K, V> entry : this.backingMap.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    keys.add(entry.getKey());
                }
            }
            return this.backingMap.keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
