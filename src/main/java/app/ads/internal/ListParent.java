package app.ads.internal;

import java.util.Collection;
import java.util.Map;

/**
 * Base of the multimaps that keep each key's values in a list (Guava AbstractListMultimap); its lists are handed out
 * as SyncedList views that keep the total size in step.
 */
public abstract class ListParent<K, V> extends MapBackedMultimap<K, V> {

    public ListParent(Map<K, Collection<V>> map) {
        super(map);
    }

    /** Same as clear(). */
    public final void clearAll() {
        clear();
    }

    /**
     * Lets the list views keep the parent's total size in step when they add or remove.
     */
    public static void incrementTotalSize(ListParent parent) {
        MapBackedMultimap.getAndIncrementSize(parent);
    }

    public static void decrementTotalSize(ListParent parent) {
        MapBackedMultimap.getAndDecrementSize(parent);
    }

    /**
     * delta may be negative when a view removes several values at once.
     */
    public static void addToTotalSize(ListParent parent, int delta) {
        MapBackedMultimap.addToSize(parent, delta);
    }
}
