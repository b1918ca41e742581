/*
 * Answers lookups on a read-only map: keys sit at even indices of one array with each value right
 * after, and the hash table stores key offsets into that array in a byte, short or int array. get
 * probes the table linearly from the smeared hash code of the key until it finds the key or an
 * empty slot; entrySet walks the array pairs in order. Every mutating call throws.
 */
package app.ads.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Read-only map over an array of alternating keys and values, with an open-addressing index of key offsets
 * (a byte[], short[] or int[] table, or null for at most one entry) as ImmutableMapBuilder makes it.
 */
public final class ImmutableMapImpl<K, V> extends AbstractMap<K, V> implements ReadOnlyMap<K, V> {
    /**
     * Shared empty map: size 0 and no table, so get returns null for any key.
     */
    public static final ReadOnlyMap<Object, Object> EMPTY = new ImmutableMapImpl<>(null, new Object[0], 0);

    public final Object hashTable;
    public final Object[] alternatingKeysAndValues;
    public final int size;

    public ImmutableMapImpl(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    /**
     * The error for a key put twice: names both entries.
     */
    public static IllegalArgumentException duplicateKey(Object key, Object value, Object[] alternatingKeysAndValues, int index) {
        // index is the earlier key's offset; index ^ 1 flips its lowest bit to reach that key's
        // value, e.g. 6 gives 7.
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and "
                + alternatingKeysAndValues[index] + "=" + alternatingKeysAndValues[index ^ 1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // A null key is answered with null before hashCode would be called on it.
        if (key == null) {
            return null;
        }
        Object[] entries = alternatingKeysAndValues;
        // A single entry is compared directly, with no table.
        if (size == 1) {
            return entries[0].equals(key) ? (V) entries[1] : null;
        }
        if (hashTable == null) {
            return null;
        }
        if (hashTable instanceof byte[]) {
            byte[] table = (byte[]) hashTable;
            // mask = length - 1 assumes the table length is a power of two; probing wraps around
            // and stops only at a match or an empty slot, so the table must keep at least one
            // empty slot.
            int mask = table.length - 1;
            for (int h = HashUtil.smear(key.hashCode()); ; h++) {
                h &= mask;
                // Masking with 255 reads the byte unsigned; 255 marks an empty slot, so a byte
                // table addresses offsets 0 to 254.
                int offset = table[h] & 255;
                if (offset == 255) {
                    return null;
                } else if (key.equals(entries[offset])) {
                    // The key is at an even offset, so offset ^ 1 is the value beside it, e.g. 4
                    // gives 5.
                    return (V) entries[offset ^ 1];
                }
            }
        } else if (hashTable instanceof short[]) {
            short[] table = (short[]) hashTable;
            int mask = table.length - 1;
            for (int h = HashUtil.smear(key.hashCode()); ; h++) {
                h &= mask;
                // The char cast reads the short unsigned, with 65535 as the empty slot.
                int offset = (char) table[h];
                if (offset == 65535) {
                    return null;
                } else if (key.equals(entries[offset])) {
                    return (V) entries[offset ^ 1];
                }
            }
        } else {
            int[] table = (int[]) hashTable;
            int mask = table.length - 1;
            for (int h = HashUtil.smear(key.hashCode()); ; h++) {
                h &= mask;
                int offset = table[h];
                // The int table marks empty slots with -1.
                if (offset == -1) {
                    return null;
                } else if (key.equals(entries[offset])) {
                    return (V) entries[offset ^ 1];
                }
            }
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // Built on get, so it is true exactly when get returns a non-null value.
        return get(key) != null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public Map.Entry<K, V> next() {
                        if (index >= size) {
                            throw new NoSuchElementException();
                        }
                        // Entry i sits at offsets 2i and 2i+1.
                        int offset = 2 * index++;
                        return new AbstractMap.SimpleImmutableEntry<>((K) alternatingKeysAndValues[offset],
                                (V) alternatingKeysAndValues[offset + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
