/*
 * Walks part of an array in both directions. The cursor index sits between elements: next() reads
 * at it and then moves right, and previous() moves left and then reads. Elements at or past size
 * are never handed out, and remove, set and add always throw UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator over the first {@code size} elements of an array. */
public final class FutureListIterator<E> implements ListIterator<E> {
    public final Object[] array;
    public final int size;
    /**
     * The cursor runs from 0 (before the first element) to size (after the last); nextIndex()
     * returns it and previousIndex() returns one less.
     */
    public int index;

    public FutureListIterator(Object[] array, int size, int index) {
        // An index equal to size is allowed and starts the cursor at the end. For example, size 3
        // and index 3 give hasNext() false, and previous() then returns array[2].
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (E) array[index++];
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return (E) array[--index];
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
