package app.ads.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator of a WrappedCollection (Guava's WrappedIterator): fails when the view's collection was replaced, and
 * removal keeps the multimap's total size in step.
 */
public class SyncedIteratorBase implements Iterator {
    public final WrappedCollection collection;
    public final Iterator delegate;
    public final java.util.Collection originalDelegate;

    public SyncedIteratorBase(WrappedCollection collection) {
        this(collection, collection.delegate instanceof List
                ? ((List) collection.delegate).listIterator() : collection.delegate.iterator());
    }

    public SyncedIteratorBase(WrappedCollection collection, Iterator delegate) {
        this.collection = collection;
        // Captured once; syncIfNeeded compares against it by identity, not by contents.
        this.originalDelegate = collection.delegate;
        this.delegate = delegate;
    }

    /** Checks that the view still reads the collection this iterator was made over. */
    public final void syncIfNeeded() {
        // The view may swap in a new delegate here; any swap since this iterator was made fails
        // it.
        collection.refreshIfNeeded();
        if (collection.delegate != originalDelegate) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        syncIfNeeded();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        syncIfNeeded();
        return delegate.next();
    }

    @Override
    public final void remove() {
        // Removal skips the replacement check; the delegate's own remove decides whether removing
        // is allowed now.
        delegate.remove();
        // The multimap's total size drops before the view may drop its collection once it is
        // empty.
        MapBackedMultimap.getAndDecrementSize(collection.parent);
        collection.removeIfEmpty();
    }
}
