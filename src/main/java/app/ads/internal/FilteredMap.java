package app.ads.internal;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * Sorted map view of a list multimap over a sorted key map (Guava's SortedAsMap): keys come from the unfiltered
 * map, values are the keys' live lists.
 */
public abstract class FilteredMap extends KeyedListMultimap implements SortedMap {
    public final SortedMap unfiltered;
    public SortedSet sortedKeySet;

    public FilteredMap(ListParent multimap, SortedMap map) {
        super(multimap, map);
        // The map is kept with its sorted type so that comparator, firstKey and lastKey can use it
        // without a cast.
        this.unfiltered = map;
    }

    /** The sorted key map the view reads. */
    public SortedMap unwrap() {
        return unfiltered;
    }

    /** Creates the sorted key set view. */
    public abstract SortedSet createSortedSet();

    @Override
    public Set keySet() {
        SortedSet result = sortedKeySet;
        // The view is built on the first call and kept, so later calls return the same view.
        if (result == null) {
            result = createSortedSet();
            sortedKeySet = result;
        }
        return result;
    }

    @Override
    public final Comparator comparator() {
        return unwrap().comparator();
    }

    @Override
    public final Object firstKey() {
        // An empty map throws NoSuchElementException here rather than returning null.
        return unwrap().firstKey();
    }

    @Override
    public final Object lastKey() {
        return unwrap().lastKey();
    }
}
