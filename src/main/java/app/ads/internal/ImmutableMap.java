/*
 * Keeps insertion order from LinkedHashMap, and put, putAll, remove and clear each check the
 * mutable flag first. The shared EMPTY instance is frozen in the static block, while each map
 * built by a constructor or by copy() starts mutable.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Map that rejects null keys and values, compares byte array values by content and can be
 * frozen against further changes.
 */
@SuppressWarnings("unchecked")
public final class ImmutableMap<K, V> extends LinkedHashMap<K, V> {

    public static final ImmutableMap EMPTY = new ImmutableMap<>();

    static {
        EMPTY.mutable = false;
    }

    public boolean mutable;

    {
        // Runs for every instance, including EMPTY before the static block clears it, so new maps
        // and copies start changeable.
        mutable = true;
    }

    /**
     * Byte arrays are hashed by content: start from the length, then apply hash = 31 * hash +
     * byte, and map a result of 0 to 1. For {1, 2} this gives 2, then 63, then 1955. Other objects
     * use hashCode(), and an UnhashableValue throws instead.
     */
    public static int hashOf(final Object key) {

        if (key instanceof byte[]) {

            byte[] array = (byte[]) key;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            int hash = array.length;
            for (int i = 0; i < array.length; i++) {

                hash = 31 * hash + array[i];
            }
            return hash == 0 ? 1 : hash;
        }
        if ((key instanceof UnhashableValue)) {

            throw new UnsupportedOperationException();
        }
        return key.hashCode();
    }

    @Override public final void clear() {

        checkMutable();
        super.clear();
    }

    @Override public final Set<Map.Entry<K, V>> entrySet() {

        if (isEmpty()) {

            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override public final boolean equals(Object o) {

        if (!(o instanceof Map)) {

            return false;
        }
        final Map other = (Map) o;
        if (this == other) {

            return true;
        }
        if (size() != other.size()) {

            return false;
        }
        final Iterator<Map.Entry<K, V>> entryIterator = entrySet().iterator();
        while (entryIterator.hasNext()) {

            Map.Entry<K, V> entry = entryIterator.next();
            if (!other.containsKey(entry.getKey())) {

                return false;
            }
            Object a = entry.getValue();
            Object b = other.get(entry.getKey());
            // When both values are byte arrays they compare by content; any other value uses its
            // own equals.
            if ((a instanceof byte[]) && (b instanceof byte[])) {

                if (!Arrays.equals((byte[]) a, (byte[]) b)) {

                    return false;
                }
            }
            else {
                if (!a.equals(b)) {

                    return false;
                }
            }
        }
        return true;
    }

    @Override public final int hashCode() {

        int hashCode = 0;
        for (Map.Entry<K, V> entry : entrySet()) {

            // Summing key-hash XOR value-hash per entry makes the result independent of insertion
            // order and consistent with the content-based array equality.
            hashCode += (hashOf(entry.getKey()) ^ hashOf(entry.getValue()));
        }
        return hashCode;
    }

    public final ImmutableMap<K, V> copy() {

        // Both branches return a new mutable map, even when this map is frozen.
        if (isEmpty()) {

            return new ImmutableMap<>();
        }
        return new ImmutableMap<>(this);
    }

    public final void checkMutable() {

        if (!mutable) {

            throw new UnsupportedOperationException();
        }
    }

    @Override public final V put(K key, V value) {

        // The mutable check comes before the null checks, so a frozen map throws
        // UnsupportedOperationException even for null arguments.
        checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override public final void putAll(Map<? extends K, ? extends V> map) {

        checkMutable();
        // Every entry is checked before any is inserted, so a null key or value leaves the map
        // unchanged.
        for (K key : map.keySet()) {

            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override public final V remove(Object key) {

        checkMutable();
        return super.remove(key);
    }

    public ImmutableMap() { }

    public ImmutableMap(Map<K, V> map) { super(map); }

    /**
     * Any put on the shared result throws, and copy() gives a changeable map.
     */
    public static <K, V> ImmutableMap<K, V> empty() { return EMPTY; }
}
