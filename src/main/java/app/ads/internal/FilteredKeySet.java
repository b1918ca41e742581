/*
 * Answers each navigation query by asking the wrapped navigable key map for the matching key.
 * Ranges and reverse order come back as new key sets over the map's live views, tied to the same
 * multimap, so changes go through both ways.
 */
package app.ads.internal;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * Navigable key set of a list multimap over a navigable key map (Guava's NavigableKeySet): queries go to the
 * key map; removing a key removes its values.
 */
public final class FilteredKeySet extends MapKeySet2 implements NavigableSet {

    public FilteredKeySet(MapBackedMultimap owner, NavigableMap map) {
        super(owner, map);
    }

    public NavigableMap keyMap() {
        // The cast holds as long as backingMap is the map given to the constructor, which only
        // accepts a NavigableMap.
        return (NavigableMap) backingMap;
    }

    @Override
    public Comparator comparator() {
        return keyMap().comparator();
    }

    @Override
    public Object first() {
        // Throws on an empty map, as firstKey does, whereas pollFirst returns null.
        return keyMap().firstKey();
    }

    @Override
    public Object last() {
        return keyMap().lastKey();
    }

    @Override
    public Object lower(Object key) {
        return keyMap().lowerKey(key);
    }

    @Override
    public Object floor(Object key) {
        return keyMap().floorKey(key);
    }

    @Override
    public Object ceiling(Object key) {
        return keyMap().ceilingKey(key);
    }

    @Override
    public Object higher(Object key) {
        return keyMap().higherKey(key);
    }

    @Override
    public Object pollFirst() {
        return pollNext(iterator());
    }

    @Override
    public Object pollLast() {
        return pollNext(descendingIterator());
    }

    /**
     * Removes through the iterator so that the key set's own removal path runs; an empty set gives
     * null.
     */
    private static Object pollNext(Iterator iterator) {
        if (!iterator.hasNext()) {
            return null;
        }
        Object key = iterator.next();
        iterator.remove();
        return key;
    }

    @Override
    public NavigableSet descendingSet() {
        return new FilteredKeySet(owner, keyMap().descendingMap());
    }

    @Override
    public Iterator descendingIterator() {
        // Builds a new descending view on each call.
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet subSet(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return new FilteredKeySet(owner, keyMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableSet headSet(Object toKey, boolean inclusive) {
        return new FilteredKeySet(owner, keyMap().headMap(toKey, inclusive));
    }

    @Override
    public NavigableSet tailSet(Object fromKey, boolean inclusive) {
        return new FilteredKeySet(owner, keyMap().tailMap(fromKey, inclusive));
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        // Follows the SortedSet contract: with keys a, b and c, subSet(a, c) holds a and b.
        return subSet(fromKey, true, toKey, false);
    }

    @Override
    public SortedSet headSet(Object toKey) {
        // Leaves out toKey, whereas tailSet(fromKey) below keeps fromKey.
        return headSet(toKey, false);
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return tailSet(fromKey, true);
    }
}
