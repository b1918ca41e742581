/*
 * Lists start mutable, and makeImmutable clears the flag for good. The bulk changes here call
 * ensureMutable before delegating to AbstractList, and subclasses are expected to do the same in
 * their own add, set and remove.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.Collection;

/** Base of the protobuf lists: mutable until makeImmutable, after which every change fails. */
public abstract class MutableListBase<E> extends AbstractList<E> implements MutableIndexedList<E> {
    /**
     * The field is public, so it can also be changed without going through makeImmutable.
     */
    public boolean isMutable = true;

    @Override
    public boolean isMutable() {
        return isMutable;
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    /**
     * Throws UnsupportedOperationException once the list is frozen.
     */
    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        // The check runs before any element is added, so a frozen list fails without a partial
        // change.
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        // AbstractList.clear removes through the subclass's remove methods.
        super.clear();
    }
}
