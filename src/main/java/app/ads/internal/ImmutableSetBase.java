/*
 * Builds and represents sets that cannot change after construction. construct drops duplicate
 * elements from the first n array slots, keeps first-seen order, and returns a SingletonSet for
 * exactly one distinct element or an ArraySet otherwise. The generic collection hooks
 * (createIterator, copyInto, asList) forward to the abstract set hooks that a subclass implements.
 * equals and hashCode follow the Set contract, so these sets equal any Set with the same elements.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Base of the immutable sets (the Guava ImmutableSet role): a set that cannot be changed, iterated in insertion
 * order, whose elements can be copied into an array and viewed as an immutable list.
 */
public abstract class ImmutableSetBase<E> extends ImmutableCollection<E> implements Set<E> {
    /** Largest number of elements whose hash table stays within the maximum table size. */
    public static final int capacityLimit = HashUtil.CUTOFF;

    public abstract BaseIterator<E> newIterator();

    public abstract ImmutableFutureList<E> createAsList();

    public abstract int copyIntoArray(Object[] dst, int offset);

    public boolean isHashCodeFast() {
        return false;
    }

    /**
     * The distinct elements among the first n of the array, in order; nulls are rejected.
     */
    public static <E> ImmutableSetBase<E> construct(int n, Object... elements) {
        Preconditions.checkElementsNotNull(elements, n);
        // The LinkedHashSet removes duplicates by equals and keeps first occurrences in order; for
        // example a, b, a with n 3 gives a, b, which becomes an ArraySet of two.
        LinkedHashSet<Object> distinct = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            distinct.add(elements[i]);
        }
        if (distinct.size() == 1) {
            @SuppressWarnings("unchecked")
            E only = (E) distinct.iterator().next();
            return new SingletonSet<>(only);
        }
        // No distinct elements, as with n 0, also lands here and gives an ArraySet over an empty
        // array.
        return new ArraySet<>(distinct.toArray());
    }

    @Override
    public BaseIterator<E> createIterator() {
        return newIterator();
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        return copyIntoArray(dst, offset);
    }

    @Override
    public ImmutableFutureList<E> asList() {
        return createAsList();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) object;
        // The hash shortcut applies only when both sets report fast hash codes; the base reports
        // false, so without an override the check falls through to size and containsAll.
        if (isHashCodeFast() && other instanceof ImmutableSetBase && ((ImmutableSetBase<?>) other).isHashCodeFast()
                && hashCode() != other.hashCode()) {
            return false;
        }
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        // The result is the sum of the element hashes, as the Set contract requires, with int
        // overflow wrapping; for the Integers 1 and 2 it is 3.
        int hash = 0;
        for (Object element : this) {
            hash += element.hashCode();
        }
        return hash;
    }

    /** Immutable set over an array of distinct elements. */
    static final class ArraySet<E> extends ImmutableSetBase<E> {
        private final Object[] elements;

        ArraySet(Object[] elements) {
            // The array is kept, not copied; construct passes a fresh array from toArray, so no
            // other object holds it.
            this.elements = elements;
        }

        @Override
        public int size() {
            return elements.length;
        }

        @Override
        public boolean contains(@CheckForNull Object target) {
            for (Object element : elements) {
                if (element.equals(target)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public Iterator iterator() {
            return newIterator();
        }

        @Override
        public BaseIterator<E> newIterator() {
            return new BaseIterator<E>() {
                private int index;

                @Override
                public boolean hasNext() {
                    return index < elements.length;
                }

                @Override
                @SuppressWarnings("unchecked")
                public E next() {
                    // Each iterator keeps its own index, and reading past the end throws instead
                    // of reading outside the array.
                    if (index >= elements.length) {
                        throw new java.util.NoSuchElementException();
                    }
                    return (E) elements[index++];
                }
            };
        }

        @Override
        public ImmutableFutureList<E> createAsList() {
            return ImmutableFutureList.copyOf(elements, elements.length);
        }

        @Override
        public int copyIntoArray(Object[] dst, int offset) {
            // dst needs room for size elements from offset, or arraycopy throws; with three
            // elements at offset 2, slots 2 to 4 are filled and 5 is returned as the next free
            // offset.
            System.arraycopy(elements, 0, dst, offset, elements.length);
            return offset + elements.length;
        }

        @Override
        public boolean containsAll(Collection<?> targets) {
            for (Object target : targets) {
                if (!contains(target)) {
                    return false;
                }
            }
            return true;
        }
    }
}
