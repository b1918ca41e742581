/*
 * Iterates the keys of a map whose values are collections. remove deletes the current entry
 * through the wrapped iterator, subtracts that collection's size from the owning multimap's total
 * and clears the collection.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

import app.ads.internal.Preconditions;

public final class MultimapKeyIterator implements Iterator {
    public final Iterator delegate;
    public final MapKeySet2 multimap;
    @CheckForNull
    public Map.Entry currentEntry;


    public MultimapKeyIterator(MapKeySet2 map, Iterator iterator) {
        multimap = map;
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        currentEntry = (Map.Entry) delegate.next();
        return currentEntry.getKey();
    }

    @Override
    public final void remove() {
        // remove needs a next since the last remove; currentEntry is reset to null at 597, so two
        // removes in a row fail here.
        Preconditions.checkState(currentEntry != null, "no calls to next() since the last call to remove()");
        Collection collection = (Collection) currentEntry
            .getValue();
        delegate.remove();
        // The size must be read before clear at 596 empties the collection; an entry holding 3
        // values lowers the total by 3.
        MapBackedMultimap.subtractFromSize(multimap.owner, collection.size());
        collection.clear();
        currentEntry = null;
    }
}
