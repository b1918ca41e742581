/*
 * Keeps every array key smaller than every overflow key. put binary-searches the array: a hit
 * overwrites in place, a miss inserts at its sorted position if that lies below maxArraySize,
 * first pushing the largest array entry into the overflow when the array is full, and otherwise
 * goes straight to the overflow. removeAt refills the array with the smallest overflow key. With
 * maxArraySize 2 and keys 1 and 3 in the array, put(2) moves 3 to the overflow and leaves 1 and 2
 * in the array. Every change first calls checkModCount.
 */
package app.ads.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map for message fields (protobuf's SmallSortedMap): the first maxArraySize keys sit in a sorted array
 * list, further keys in an overflow TreeMap. makeImmutable() freezes it.
 */
public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * With 0 every insert point is at least 0, so all keys go to the overflow map.
     */
    public final int maxArraySize;
    /** The array part, sorted by key. */
    public List<Entry> list = Collections.emptyList();
    /** Keys beyond the array part. */
    public Map<K, V> overflowEntries = Collections.emptyMap();
    public boolean isImmutable;
    /**
     * Built on the first entrySet() call and then reused.
     */
    public volatile MapEntrySet lazyEntrySet;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public void makeImmutable() {
        if (!isImmutable) {
            // The overflow becomes the shared empty map or an unmodifiable view; the array list is
            // not wrapped, so writes to it are blocked by checkModCount in put and Entry.setValue.
            overflowEntries = overflowEntries.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(overflowEntries);
            isImmutable = true;
        }
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    /** Number of entries in the array part. */
    public int getSize() {
        // Counts only the array part, unlike size(), which adds the overflow.
        return list.size();
    }

    public Map.Entry<K, V> entryAt(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size() + overflowEntries.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean containsKey(Object o) {
        K key = (K) o;
        // An empty array makes binarySearch return -1, so the lookup falls through to the
        // overflow.
        return binarySearch(key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object o) {
        K key = (K) o;
        int index = binarySearch(key);
        return index >= 0 ? list.get(index).getValue() : overflowEntries.get(key);
    }

    @Override
    public V put(K key, V value) {
        checkModCount();
        int index = binarySearch(key);
        if (index >= 0) {
            // An existing array key keeps its slot; only the value changes, and the old value is
            // returned.
            return list.get(index).setValue(value);
        }
        ensureEntryArrayMutable();
        // A miss returns -(insertion point + 1), so this recovers the point: -3 gives 2.
        int insertAt = -(index + 1);
        // An insert point at or past the capacity means the key is larger than all array keys and
        // belongs in the overflow.
        if (insertAt >= maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        // The array is full, so its largest entry moves to the overflow to make room; that keeps
        // the overflow keys above the array keys.
        if (list.size() == maxArraySize) {
            Entry last = list.remove(maxArraySize - 1);
            getOverflowEntriesMutable().put(last.getKey(), last.getValue());
        }
        list.add(insertAt, new Entry(key, value));
        return null;
    }

    @Override
    public void clear() {
        checkModCount();
        if (!list.isEmpty()) {
            list.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object o) {
        checkModCount();
        K key = (K) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return removeAt(index);
        }
        // Returns null directly when the overflow is empty.
        return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
    }

    /** Removes the array entry at the index; the first overflow entry then moves into the array. */
    public V removeAt(int index) {
        checkModCount();
        V removed = list.remove(index).getValue();
        if (!overflowEntries.isEmpty()) {
            // A TreeMap iterates in ascending key order, so this is the smallest overflow key;
            // appending it keeps the array sorted because it is larger than every key left there.
            java.util.Iterator<Map.Entry<K, V>> it = getOverflowEntriesMutable().entrySet().iterator();
            Map.Entry<K, V> first = it.next();
            list.add(new Entry(first.getKey(), first.getValue()));
            it.remove();
        }
        return removed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        if (lazyEntrySet == null) {
            lazyEntrySet = new MapEntrySet(this);
        }
        return (Set) lazyEntrySet;
    }

    /** Changes fail once the map is immutable. */
    public void checkModCount() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    private int binarySearch(K key) {
        int left = 0;
        int right = list.size() - 1;
        if (right >= 0) {
            // Checking the last key first makes appends in ascending order cost one comparison:
            // with keys 1 and 3, key 5 gives -(1 + 2) = -3, an insert point of 2.
            int cmp = key.compareTo(list.get(right).getKey());
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(list.get(mid).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // Here left is where the key would go, encoded as a negative value so that 0 stays
        // distinct from a hit.
        return -(left + 1);
    }

    private SortedMap<K, V> getOverflowEntriesMutable() {
        checkModCount();
        // The shared empty map is swapped for a fresh TreeMap on the first write; an empty TreeMap
        // already in place is kept.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<>();
        }
        return (SortedMap<K, V>) overflowEntries;
    }

    private void ensureEntryArrayMutable() {
        checkModCount();
        if (list.isEmpty() && !(list instanceof ArrayList)) {
            // The empty placeholder list is replaced by a real list sized for the whole array
            // part.
            list = new ArrayList<>(maxArraySize);
        }
    }

    /** One entry of the array part. */
    public final class Entry implements Map.Entry<K, V>, Comparable<Entry> {
        public final K key;
        public V value;

        Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V newValue) {
            // Changing a value through an entry obeys the same immutability rule as put.
            checkModCount();
            V old = value;
            value = newValue;
            return old;
        }

        @Override
        public int compareTo(Entry other) {
            return key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
            return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes, with null as 0, as Map.Entry requires, so entries
            // compare and hash like those of other maps.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
