/*
 * Iterates the entries of the multimap's backing map and wraps each one through wrapEntry. It
 * remembers that entry's value collection so remove can drop the whole key and keep the multimap's
 * size count in step.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;
import app.ads.internal.Preconditions;

public final class EntryValueIterator implements Iterator {
    public final KeyedListMultimap multimap;
    public final Iterator<Map.Entry> entryIterator;
    @CheckForNull
    public Collection currentValues;

    public EntryValueIterator(KeyedListMultimap keyedListMultimap) {
        this.multimap = keyedListMultimap;
        this.entryIterator = keyedListMultimap.map.entrySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry value = this.entryIterator.next();
        Collection value2 = (Collection) value.getValue();
        this.currentValues = value2;
        return this.multimap.wrapEntry(value);
    }

    @Override // java.util.Iterator
    public final void remove() {
        // The entry leaves the map first, then the total size drops by the collection's element
        // count, and then the collection itself is cleared. For example, removing a key with 3
        // values lowers the size by 3.
        Preconditions.checkState(this.currentValues != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        MapBackedMultimap.subtractFromSize(this.multimap.multimap, this.currentValues.size());
        this.currentValues.clear();
        this.currentValues = null;
    }
}
