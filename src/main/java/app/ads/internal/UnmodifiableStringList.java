package app.ads.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Read-only view of a list of strings (protobuf's unmodifiable string list): reads go to items, changes throw. */
public final class UnmodifiableStringList extends AbstractList<String> implements RandomAccess {
    public final List<String> items;

    public UnmodifiableStringList(List<String> items) {
        // The list is not copied; later changes to items show through this view.
        this.items = items;
    }

    /**
     * Only reads are overridden; set, add and remove keep AbstractList's
     * UnsupportedOperationException.
     */
    @Override
    public String get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }
}
