package util.collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stands for androidx.collection.SimpleArrayMap: a small map kept in insertion order, whose
 * keys are also reached by index (keyAt); size is the number of entries.
 */
public class IndexedMap<K, V> {
    public final ArrayList<K> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();
    public int size;

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public V get(Object key) {
        return getOrDefault(key, null);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        // Entries are appended, so indices follow insertion order; SimpleArrayMap orders them by
        // key hash.
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
