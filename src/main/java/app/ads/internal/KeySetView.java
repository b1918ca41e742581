/*
 * Live set view of a map's keys: size, emptiness, membership and iteration all go to the stored
 * map, so later map changes show through. A null map is rejected at construction.
 */
package app.ads.internal;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class KeySetView<K, V> extends AbstractSetView<K> {
    public final Map<K, V> backingMap;

    public KeySetView(Map<K, V> map) {
        Objects.requireNonNull(map);
        this.backingMap = map;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public java.util.Iterator<K> iterator() {
        return this.backingMap.keySet().iterator();
    }
}
