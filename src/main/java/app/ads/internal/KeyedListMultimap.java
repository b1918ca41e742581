/*
 * Presents a list multimap as a map from each key to its values, backed by a map of keys to raw
 * lists. Reads return wrapper lists that refer back to the owning multimap and key. The wrapper's
 * kind follows whether the backing list is RandomAccess. remove and clear change the multimap as
 * well as this map. Lookups turn ClassCastException and NullPointerException from the backing map
 * into "absent". equals, hashCode, size and toString all pass to the backing map.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

import javax.annotation.CheckForNull;

public class KeyedListMultimap extends AbstractMapView {
    public final transient Map map;
    public final ListParent multimap;

    public KeyedListMultimap(ListParent multimap, Map map) {
        super();
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        // When this view covers the multimap's whole map, a single clearAll empties it. Otherwise
        // only this view's entries are removed, one at a time through an iterator.
        if (this.map == this.multimap.map) {
            this.multimap.clearAll();
        } else {
            EntryValueIterator iterator = new EntryValueIterator(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        boolean z;
        Map map2 = this.map;
        Objects.requireNonNull(map2);
        // A key that the backing map rejects by type or as null yields false instead of an
        // exception.
        try {
            z = map2.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            z = false;
        }
        return z;
    }

    /**
     * Pairs an entry's key with a wrapper over its list. The cast throws if a value is not a List.
     */
    public final Map.Entry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        ListParent multimap = this.multimap;
        Collection value = (Collection) entry.getValue();
        ListParent keyedMultimap = multimap;
        List list = (List) value;
        SyncedList wrapped = list instanceof RandomAccess ? new RandomAccessWrappedList(keyedMultimap, key, list, null) : new SyncedList(keyedMultimap, key, list, null);
        return new WrappedEntry<>(key, wrapped);
    }

    /** The entry set: each key with its live list. */
    @Override
    public Set createEntrySet() {
        return new MapEntrySet2(this);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Any object equal to the backing map counts as equal, so comparison goes by contents and
        // not by view type.
        return this == obj || this.map.equals(obj);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Object obj2;
        Map map2 = this.map;
        Objects.requireNonNull(map2);
        try {
            obj2 = map2.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            obj2 = null;
        }
        Collection collection = (Collection) obj2;
        // An absent key gives null, not an empty list.
        if (collection == null) {
            return null;
        }
        ListParent keyedMultimap = this.multimap;
        List list = (List) collection;
        // Same RandomAccess choice as in wrapEntry, so a view built either way wraps a given list
        // the same way.
        if (list instanceof RandomAccess) {
            return new RandomAccessWrappedList(keyedMultimap, obj, list, null);
        }
        return new SyncedList(keyedMultimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public Set keySet() {
        MultimapBase multimap = this.multimap;
        Set keySet = multimap.keySetView;
        // Create the key set once and cache it on the multimap.
        if (keySet == null) {
            keySet = multimap.createKeySet();
            multimap.keySetView = keySet;
        }
        return keySet;
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Collection remove = (Collection) this.map.remove(obj);
        // If the key is unknown, nothing changes and null is returned. Unlike get and containsKey,
        // exceptions from the backing map are not caught here.
        if (remove == null) {
            return null;
        }
        // The removed values are copied into a fresh collection before the multimap size drops by
        // their count and the old list is cleared. Any wrapper still holding the old list then
        // sees it empty. Example: a key with 3 values returns a 3-element copy and lowers the size
        // by 3.
        Collection createCollection = this.multimap.createCollection();
        createCollection.addAll(remove);
        MapBackedMultimap.subtractFromSize(this.multimap, remove.size());
        remove.clear();
        return createCollection;
    }

    @Override
    public final int size() {
        // Counts keys, not values.
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
