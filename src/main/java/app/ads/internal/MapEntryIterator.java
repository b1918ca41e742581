/*
 * Iterates a SmallSortedMap by walking its entry list by index first, then switching to an
 * iterator over its overflow map, which is created the first time it is needed. remove() deletes
 * the last returned entry from whichever part it came from and steps the index back, so the
 * following next() lands on the element that shifted into its place.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

/** Manages state during iteration */
public final class MapEntryIterator implements Iterator {

    /**
     * Index of the last list entry returned; it starts at -1 so the first next() reads index 0.
     */
    public int position;
    public boolean canRemove;

    // Set only after moving past list iteration and into map iteration.
    public Iterator<Map.Entry> mapIterator;

    public final SmallSortedMap owner;

    public MapEntryIterator(SmallSortedMap owner) {
        this.owner = owner;
        this.position = -1;
    }

    public final Iterator<Map.Entry> getMapIterator() {
        if (mapIterator == null) {
            mapIterator = owner.overflowEntries.entrySet().iterator();
        }

        return mapIterator;
    }

    @Override
    public final boolean hasNext() {
        return (position + 1 < owner.list.size()) || (!owner.overflowEntries.isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public final Object next() {
        canRemove = true;
        return ++position < owner.list.size()
                ? (Map.Entry) owner.list.get(position)
                : getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }

        canRemove = false;
        owner.checkModCount();

        if (position < owner.list.size()) {
            owner.removeAt(position--); // Avoid side effect from calling next()
        } else {
            getMapIterator().remove();
        }
    }
}
