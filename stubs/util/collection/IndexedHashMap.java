package util.collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Stands for androidx.collection.ArrayMap: an {@link IndexedMap} that is also a java.util.Map. */
public class IndexedHashMap<K, V> extends IndexedMap<K, V> implements Map<K, V> {

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<K> keySet() {
        // This is a copy, unlike ArrayMap's backing view, so removals here leave the map
        // unchanged.
        return new java.util.LinkedHashSet<>(keys);
    }

    @Override
    public Collection<V> values() {
        // This is also a copy, not a view.
        return new java.util.ArrayList<>(values);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        int at = index++;
                        return new AbstractMap.SimpleEntry<K, V>(keys.get(at), values.get(at)) {
                            @Override
                            public V setValue(V value) {
                                values.set(at, value);
                                return super.setValue(value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        index--;
                        keys.remove(index);
                        values.remove(index);
                        size--;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
