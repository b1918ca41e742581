/*
 * A read-only list iterator over indexed positions from 0 to size. Subclasses supply the element
 * at each index through get(int).
 */
package app.ads.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.ads.internal.Preconditions;

public abstract class IndexedListIterator extends BaseIterator implements ListIterator {
    /**
     * The cursor sits between elements. next returns get(index) and then moves forward. previous
     * moves back and then returns get(index).
     */
    public int index;
    public final int size;

    public abstract Object get(int i);

    public IndexedListIterator(int size2, int position) {
        // The start position must lie between 0 and size inclusive. For a size of 3 and a position
        // of 3, hasNext is false, and previous returns get(2) and leaves the index at 2.
        Preconditions.checkPositionIndex(position, size2, "index");
        this.size = size2;
        this.index = position;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    /**
     * set and add always throw, so the list cannot be changed through this iterator.
     */
    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
