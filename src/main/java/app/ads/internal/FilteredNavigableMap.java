/*
 * Navigable view over a map whose values are collections. Lookups go to the unfiltered map: entry
 * results pass through wrapEntry, and bare keys come back as they are. Every range or descending
 * view is a new FilteredNavigableMap over the matching view of the unfiltered map, sharing the
 * same owner, so writes through any view reach the one backing map. Polling copies the removed
 * entry's values into a fresh collection from the owner and returns them read-only.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class FilteredNavigableMap extends FilteredMap implements NavigableMap {
    public final ListParent owner;

    public FilteredNavigableMap(ListParent multimap, NavigableMap navigableMap) {
        super(multimap, navigableMap);
        this.owner = multimap;
    }

    @Override
    @CheckForNull
    public final Map.Entry ceilingEntry(Object obj) {
        // Null from the unfiltered map means no such key and is passed on as null rather than
        // wrapped; the other entry lookups follow the same rule.
        Map.Entry<Object, Object> ceilingEntry = ((NavigableMap<Object, Object>) this.unfiltered).ceilingEntry(obj);
        return ceilingEntry == null ? null : wrapEntry(ceilingEntry);
    }

    @Override
    @CheckForNull
    public final Object ceilingKey(Object obj) {
        return ((NavigableMap<Object, ?>) this.unfiltered).ceilingKey(obj);
    }

    @Override
    public final NavigableSet<Object> descendingKeySet() {
        // Takes the key set of the descending view, so iteration runs from the largest key down;
        // the cast needs that view's key set to be navigable.
        return (NavigableSet<Object>) ((FilteredMap) descendingMap()).keySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        return new FilteredNavigableMap(this.owner, ((NavigableMap<Object, Object>) this.unfiltered).descendingMap());
    }

    @Override
    @CheckForNull
    public final Map.Entry firstEntry() {
        Map.Entry<Object, Object> firstEntry = ((NavigableMap<Object, Object>) this.unfiltered).firstEntry();
        return firstEntry == null ? null : wrapEntry(firstEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry floorEntry(Object obj) {
        Map.Entry<Object, Object> floorEntry = ((NavigableMap<Object, Object>) this.unfiltered).floorEntry(obj);
        return floorEntry == null ? null : wrapEntry(floorEntry);
    }

    @Override
    @CheckForNull
    public final Object floorKey(Object obj) {
        return ((NavigableMap<Object, ?>) this.unfiltered).floorKey(obj);
    }

    @Override
    public final SortedMap headMap(Object obj) {
        // Follows the SortedMap rule that a single-bound head view excludes its key.
        return headMap(obj, false);
    }

    @Override
    @CheckForNull
    public final Map.Entry higherEntry(Object obj) {
        Map.Entry<Object, Object> higherEntry = ((NavigableMap<Object, Object>) this.unfiltered).higherEntry(obj);
        return higherEntry == null ? null : wrapEntry(higherEntry);
    }

    @Override
    @CheckForNull
    public final Object higherKey(Object obj) {
        return ((NavigableMap<Object, ?>) this.unfiltered).higherKey(obj);
    }

    @Override
    public final SortedSet createSortedSet() {
        return new FilteredKeySet(this.owner, (NavigableMap) this.unfiltered);
    }

    @Override
    @CheckForNull
    public final Map.Entry lastEntry() {
        Map.Entry<Object, Object> lastEntry = ((NavigableMap<Object, Object>) this.unfiltered).lastEntry();
        return lastEntry == null ? null : wrapEntry(lastEntry);
    }

    @Override
    @CheckForNull
    public final Map.Entry lowerEntry(Object obj) {
        Map.Entry<Object, Object> lowerEntry = ((NavigableMap<Object, Object>) this.unfiltered).lowerEntry(obj);
        return lowerEntry == null ? null : wrapEntry(lowerEntry);
    }

    @Override
    @CheckForNull
    public final Object lowerKey(Object obj) {
        return ((NavigableMap<Object, ?>) this.unfiltered).lowerKey(obj);
    }

    @Override
    public final NavigableSet<Object> navigableKeySet() {
        // Relies on the superclass key set being a NavigableSet, or a ClassCastException is
        // thrown.
        return (NavigableSet<Object>) super.keySet();
    }

    @Override
    public final SortedMap unwrap() {
        return (NavigableMap) this.unfiltered;
    }

    @Override
    @CheckForNull
    public final Map.Entry pollFirstEntry() {
        // Polls from the ascending entry iterator, so the smallest key goes first; an empty map
        // gives null.
        return pollEntry(entrySet().iterator());
    }

    @Override
    @CheckForNull
    public final Map.Entry pollLastEntry() {
        // Iterating the descending view's entries yields the largest key first, so the same poll
        // routine removes the last entry.
        return pollEntry(((AbstractMapView) descendingMap()).entrySet().iterator());
    }

    @CheckForNull
    public final Map.Entry pollEntry(Iterator<Map.Entry> it) {
        if (!it.hasNext()) {
            return null;
        }
        Map.Entry entry = it.next();
        // The values are copied into the owner's new collection before it.remove() drops the
        // entry, so the result keeps them. The List cast below requires createCollection to return
        // a List.
        Collection createCollection = this.owner.createCollection();
        createCollection.addAll((Collection) entry.getValue());
        it.remove();
        Object key = entry.getKey();
        // The owner is a ListParent, so this only checks that it is not null.
        Objects.requireNonNull((ListParent) this.owner);
        return new WrappedEntry<>(key, Collections.unmodifiableList((List) createCollection));
    }

    @Override
    public final NavigableMap headMap(Object obj, boolean z) {
        return new FilteredNavigableMap(this.owner, ((NavigableMap<Object, Object>) this.unfiltered).headMap(obj, z));
    }

    @Override
    public final NavigableMap subMap(Object obj, boolean z, Object obj2, boolean z2) {
        return new FilteredNavigableMap(this.owner, ((NavigableMap<Object, Object>) this.unfiltered).subMap(obj, z, obj2, z2));
    }

    @Override
    public final SortedMap subMap(Object obj, Object obj2) {
        // The lower bound is inclusive and the upper exclusive, as SortedMap.subMap requires.
        return subMap(obj, true, obj2, false);
    }

    @Override
    public final NavigableMap tailMap(Object obj, boolean z) {
        return new FilteredNavigableMap(this.owner, ((NavigableMap<Object, Object>) this.unfiltered).tailMap(obj, z));
    }

    @Override
    public final SortedMap tailMap(Object obj) {
        // The single-bound tail view includes its key, matching SortedMap.tailMap.
        return tailMap(obj, true);
    }
}
