/*
 * Singleton iterator with no elements: hasNext is always false, next always throws
 * NoSuchElementException, and remove always fails the state check, because next can never have
 * succeeded.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;
import app.ads.internal.Preconditions;

public enum EmptyIterator implements Iterator<Object> {
    INSTANCE;

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        Preconditions.checkState(false, "no calls to next() since the last call to remove()");
    }
}
