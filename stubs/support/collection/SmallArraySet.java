package support.collection;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stands for androidx.collection.ArraySet: a set kept in sorted arrays, for small sizes. Hands on
 * to the platform's android.util.ArraySet.
 */
public final class SmallArraySet<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public SmallArraySet(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public void clear() {
        set.clear();
    }
}
