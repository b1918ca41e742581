/*
 * Read-only iterator over an UnmodifiableStringList's items: hasNext and next delegate to the
 * items iterator created once in the constructor, and remove always throws
 * UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> iterator;
    public final UnmodifiableStringList source;

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public StringIterator(UnmodifiableStringList list) {
        this.source = list;
        this.iterator = list.items.iterator();
    }
}
