package app.ads.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Read-only list over a copied array, used to hold the futures of a combined future. */
public final class ImmutableFutureList<E> extends AbstractList<E> implements RandomAccess {
    /**
     * Shared iterator over no elements; it has nothing to hand out.
     */
    public static final FutureListIterator<Object> EMPTY_ITERATOR = new FutureListIterator<>(new Object[0], 0, 0);

    /** The shared empty list. */
    public static final ImmutableFutureList<Object> EMPTY = new ImmutableFutureList<>(new Object[0]);

    public final Object[] elements;

    public ImmutableFutureList(Object[] elements) {
        // Keeps the array itself, so callers must not change it afterwards.
        this.elements = elements;
    }

    /** A list of the first {@code length} elements of the array. */
    public static <E> ImmutableFutureList<E> copyOf(Object[] elements, int length) {
        Object[] copy = new Object[length];
        // Copies only the first length elements; a length beyond the array throws
        // IndexOutOfBoundsException.
        System.arraycopy(elements, 0, copy, 0, length);
        return new ImmutableFutureList<>(copy);
    }

    /** A list of one element, which must not be null. */
    public static <E> ImmutableFutureList<E> of(E element) {
        Preconditions.checkNotNull(element);
        return new ImmutableFutureList<>(new Object[] {element});
    }

    public static <E> ImmutableFutureList<E> fromCollection(Collection<? extends E> collection) {
        // An existing instance is returned as it is, with no copy.
        if (collection instanceof ImmutableFutureList) {
            return (ImmutableFutureList<E>) collection;
        }
        // toArray gives a new array, so later changes to the collection do not show here.
        Object[] array = collection.toArray();
        // Any null element is rejected, as in of().
        Preconditions.checkElementsNotNull(array, array.length);
        return new ImmutableFutureList<>(array);
    }

    @Override
    public final E get(int index) {
        return (E) elements[index];
    }

    @Override
    public final int size() {
        return elements.length;
    }

    @Override
    public final FutureListIterator<E> listIterator(int index) {
        return new FutureListIterator<>(elements, elements.length, index);
    }
}
