/*
 * List view over one key's values inside a ListParent, which keeps a running total size across all
 * keys. Each call that changes the size updates that total by the exact change. A list that
 * becomes non-empty is added to the parent, and one that becomes empty is removed. Reads call
 * refreshIfNeeded first, and sublists share the key and the top-level ancestor.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class SyncedList extends WrappedCollection implements List {

    public final ListParent parentList;

    public SyncedList(ListParent parent, Object key, List<Object> list, WrappedCollection ancestor) {
        super(parent, key, list, ancestor);
        this.parentList = parent;
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfNeeded();
        // Emptiness is captured before the insert because afterwards the list is never empty, and
        // only an empty-to-non-empty change needs addToParent.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        ListParent.incrementTotalSize(this.parentList);
        if (isEmpty) {
            addToParent();
        }
    }

    @Override
    public final boolean addAll(int i, Collection objects) {
        // An empty argument returns false at once and leaves the total and the parent untouched.
        if (objects.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, objects);
        if (addAll) {
            // Growth is the size after minus the size before; adding 3 items to an empty list adds
            // 3 to the total and registers the list with the parent.
            int size2 = this.delegate.size() - size;
            ListParent parent = this.parentList;
            ListParent.addToTotalSize(parent, size2);
            if (size == 0) {
                addToParent();
                return true;
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfNeeded();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        refreshIfNeeded();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        refreshIfNeeded();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfNeeded();
        return new OwnerListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfNeeded();
        Object remove = ((List) this.delegate).remove(i);
        ListParent.decrementTotalSize(this.parentList);
        // Drops the list from the parent if this removal left it empty.
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfNeeded();
        // Replacing an element keeps the size the same, so the parent total is not touched.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfNeeded();
        ListParent parent = this.parentList;
        Object key = this.key;
        List delegate = ((List) this.delegate).subList(i, i2);
        WrappedCollection ancestor = this.ancestor;
        // A null ancestor means this list is top-level, so it becomes the ancestor of the new
        // sublist.
        if (ancestor == null) {
            ancestor = this;
        }
        Objects.requireNonNull(parent);
        // A RandomAccess delegate gets the RandomAccessWrappedList variant instead of a plain
        // SyncedList.
        if (delegate instanceof RandomAccess) {
            return new RandomAccessWrappedList(parent, key, delegate, ancestor);
        }
        return new SyncedList(parent, key, delegate, ancestor);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfNeeded();
        return new OwnerListIterator(this, i);
    }
}
