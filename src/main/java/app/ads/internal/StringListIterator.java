/*
 * Read-only ListIterator over the owner's string list, starting at startIndex. Navigation calls go
 * to a ListIterator of the owner's items. add, set and remove always throw
 * UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final UnmodifiableStringList owner;
    public final int startIndex;
    public final ListIterator<String> delegate;

    public StringListIterator(UnmodifiableStringList owner, int startIndex) {
        this.owner = owner;
        this.startIndex = startIndex;
        // Created once; per the List contract, a startIndex below 0 or above the list size throws
        // IndexOutOfBoundsException here.
        this.delegate = owner.items.listIterator(startIndex);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs first, so a non-String argument throws ClassCastException instead of
        // UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // Elements come back unchanged; the cast only states their type.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        // As in add, the cast runs before the exception, so non-String values fail with
        // ClassCastException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
