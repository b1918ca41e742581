/*
 * Provides size, emptiness, clearing and bulk removal for a view of map entries. It does this by
 * casting itself to MapEntrySet2 and working on that map, so changes go straight to the map.
 * Subclasses supply contains. When iterator removal is unsupported, removeAll and retainAll fall
 * back to other paths.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

import ads.util.AdsUtil;

public abstract class EntrySet<K, V> extends AbstractSetView<Map.Entry<K, V>> {


    /**
     * Every method here casts this to MapEntrySet2, so a subclass of any other type gets a
     * ClassCastException.
     */
    @Override
    public final void clear() {
        ((MapEntrySet2 )this).map.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet2) this).map.isEmpty();
    }


    @Override
    public abstract boolean contains(@CheckForNull Object object);

    @Override
    public final boolean removeAll(Collection c) {
        // Throws a NullPointerException for a null collection before any work is done.
        c.getClass();
        try {
            return AdsUtil.removeAll(this, c);
        } catch (UnsupportedOperationException e) {
            return AdsUtil.removeAllFromIterator(this, c.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection c) {
        c.getClass();
        try {
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            // if the iterators don't support remove
            // The following should be same as
            // Sets.newHashSetWithExpectedSize(c.size());
            int capacity = c.size();
            // Sizes the HashSet so that c.size() keys fit without rehashing at load factor 0.75. A
            // size of 2 gives 3, a size of 6 gives 6/0.75+1 = 9, and sizes of 2^30 or more use
            // Integer.MAX_VALUE.
            if (capacity < 3) {
                AdsUtil.checkNonNegative(capacity, "expectedSize");
                capacity = capacity + 1;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                capacity = Integer.MAX_VALUE;
            }

            Set<Object> hashset = new HashSet<Object>(capacity);

            for (Object o : c) {
                // Only the keys of entries this set contains are collected, so retaining them in
                // the key set keeps the map entries with those keys.
                if (contains(o) && o instanceof Map.Entry) {
                    hashset.add(((Map.Entry) o).getKey());
                }
            }
            return ((MapEntrySet2) this).map.keySet().retainAll(hashset);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySet2) this).map.size();
    }


}
