/*
 * Iterable that holds no elements.
 */
package app.ads.internal;

import java.util.Iterator;

/**
 * Iterable with no elements.
 */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        // Every call returns the shared EmptyIterator.INSTANCE rather than a new iterator.
        return EmptyIterator.INSTANCE;
    }
}
