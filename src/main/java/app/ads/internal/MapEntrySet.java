/*
 * Presents a SmallSortedMap's mappings as a set of entries. Every operation reads or changes the
 * backing map directly, so the set holds no state of its own. An entry counts as a member only
 * when the map holds its key with an identical or equal value.
 */
package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SmallSortedMap backingMap;

    public MapEntrySet(SmallSortedMap backingMap) {
        super();
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry already present with an equal value returns false. If the key maps to a
        // different value, put replaces it and the call reports true.
        if (!contains(entry)) {
            // Keys must be Comparable, or this cast throws ClassCastException.
            this.backingMap.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // The same reference, including both null, counts as a match; otherwise the stored value
        // must be non-null and equal to the entry's value.
        if (obj2 != value) {
            return obj2 != null && obj2.equals(value);
        }
        return true;
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new MapEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removal needs the value to match too, so a key mapped to a different value stays in the
        // map.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
