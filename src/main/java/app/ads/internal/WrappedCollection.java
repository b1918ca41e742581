/*
 * Every read first calls refreshIfNeeded, so an emptied view rebinds to whatever collection the
 * map holds for the key now; every successful write adjusts the multimap's running total by the
 * change in this view's size and then adds or removes the key's map entry. Views with an ancestor
 * leave the map bookkeeping to the topmost one, and they fail with ConcurrentModificationException
 * once that ancestor has rebound to a different collection.
 */
package app.ads.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Live view of one key's values in a map-backed multimap (Guava's WrappedCollection): changes go to the key's
 * collection and keep the multimap's total size in step; the key enters the map when its first value is added
 * and leaves it when its last is removed. A view made from another (a sublist) goes through its ancestor.
 */
public class WrappedCollection extends AbstractCollection {
    public final MapBackedMultimap parent;
    public final Object key;
    public Collection delegate;
    @CheckForNull
    public final WrappedCollection ancestor;
    @CheckForNull
    public final Collection ancestorDelegate;

    public WrappedCollection(MapBackedMultimap parent, Object key, Collection delegate, @CheckForNull WrappedCollection ancestor) {
        this.parent = parent;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        // Snapshot of the ancestor's collection at creation; refreshIfNeeded compares against it
        // to see whether the ancestor has since been rebound.
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /** When this view went empty, picks up the collection the multimap holds for the key now. */
    public final void refreshIfNeeded() {
        if (ancestor != null) {
            ancestor.refreshIfNeeded();
            // A rebound ancestor means this view's delegate belongs to a collection the map no
            // longer holds, so it fails instead of reading stale values.
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            // Only an empty root rebinds: after its last value went, the key left the map, and
            // another view may have put a fresh collection under the key.
            Collection current = (Collection) parent.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    /** Takes the key out of the multimap once its values are gone. */
    public final void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            parent.map.remove(key);
        }
    }

    /** Puts the key's collection into the multimap (after its first value). */
    public final void addToParent() {
        if (ancestor != null) {
            ancestor.addToParent();
        } else {
            // Puts the delegate itself, not a copy, so later writes through this view are seen
            // through the map.
            parent.map.put(key, delegate);
        }
    }

    @Override
    public int size() {
        refreshIfNeeded();
        return delegate.size();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        refreshIfNeeded();
        return delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshIfNeeded();
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshIfNeeded();
        return delegate.toString();
    }

    @Override
    public Iterator iterator() {
        refreshIfNeeded();
        return new SyncedIteratorBase(this);
    }

    @Override
    public boolean add(Object value) {
        refreshIfNeeded();
        // Read before adding: only a view that was empty must put its key into the map.
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            MapBackedMultimap.getAndIncrementSize(parent);
            if (wasEmpty) {
                addToParent();
            }
        }
        return changed;
    }

    @Override
    public boolean addAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        // size() refreshes first; oldSize serves both the size change and the first-value test,
        // e.g. a list of 2 gaining 3 values adds 3 to the total.
        int oldSize = size();
        boolean changed = delegate.addAll(values);
        if (changed) {
            MapBackedMultimap.addToSize(parent, delegate.size() - oldSize);
            if (oldSize == 0) {
                addToParent();
            }
        }
        return changed;
    }

    @Override
    public boolean contains(@CheckForNull Object value) {
        refreshIfNeeded();
        return delegate.contains(value);
    }

    @Override
    public boolean containsAll(Collection values) {
        refreshIfNeeded();
        return delegate.containsAll(values);
    }

    @Override
    public void clear() {
        int oldSize = size();
        // An empty view neither changes the total nor touches the map.
        if (oldSize == 0) {
            return;
        }
        delegate.clear();
        MapBackedMultimap.subtractFromSize(parent, oldSize);
        removeIfEmpty();
    }

    @Override
    public boolean remove(@CheckForNull Object value) {
        refreshIfNeeded();
        boolean changed = delegate.remove(value);
        if (changed) {
            MapBackedMultimap.getAndDecrementSize(parent);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection values) {
        if (values.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = delegate.removeAll(values);
        if (changed) {
            // The change is negative here: a view going from 5 values to 3 adds -2 to the total.
            MapBackedMultimap.addToSize(parent, delegate.size() - oldSize);
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection values) {
        // Fails on null at once, before size() refreshes or the delegate is touched.
        Objects.requireNonNull(values);
        int oldSize = size();
        boolean changed = delegate.retainAll(values);
        if (changed) {
            MapBackedMultimap.addToSize(parent, delegate.size() - oldSize);
            removeIfEmpty();
        }
        return changed;
    }
}
