package app.ads.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Base for immutable collections. Every mutating method throws, and subclasses may expose their
 * elements through an internal array.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

  public static final Object[] EMPTY_ARRAY = {};

  /** Returns an immutable list holding this collection's elements in iteration order. */
  public ImmutableFutureList<E> asList() {
    ImmutableFutureList result;
    if (isEmpty()) {
      Object emptyIterator = ImmutableFutureList.EMPTY_ITERATOR;
      result = ImmutableFutureList.EMPTY;
    } else {
      // Passing the shared empty array makes toArray allocate an Object array of exactly size()
      // elements.
      Object[] elements = toArray(EMPTY_ARRAY);
      Object emptyIterator = ImmutableFutureList.EMPTY_ITERATOR;
      // The list is built from that array and its full length; an empty collection gets the shared
      // EMPTY list instead.
      result = ImmutableFutureList.copyOf(elements, elements.length);
    }
    return result;
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator iterator() {
    return createIterator() ;
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @throws UnsupportedOperationException always
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(@CheckForNull Object element);

  /**
   * Copies the contents of this immutable collection into the specified array at the
   * specified offset.
   */
   public int copyInto(Object[] dst, int offset) { throw null; }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    // A null array is rejected up front, before size() or any copy runs.
    Objects.requireNonNull(other);
    int size = size();
    // When the caller's array is too small, a new array of the same runtime component type is
    // returned instead, so callers must use the return value.
    if (other.length < size) { // too small to fit elements
      Object[] internal = internalArray();
      // Subclasses backed by an array copy just the [getStart(), getEnd()) slice in one step and
      // skip copyInto.
      if (internal != null) { // has internal array: bodily copy
        return Arrays.copyOfRange(
            internal, getStart(), getEnd(), (Class<? extends T[]>) other.getClass());
      }
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      // Per the Collection contract, the slot right after the last element is set to null; later
      // slots keep their old contents.
      other[size] = null;  // null-terminate
    }
    copyInto(other, 0);
    return other;
  }

  /**
   * Returns a reference to this collection's internal array, if there is one, and otherwise
   * returns {@code null}.
   */
  @CheckForNull
  public Object[] internalArray() {
    return null;
  }

  /** Start index of the elements within {@link #internalArray}. */
  public int getStart() {
    throw new UnsupportedOperationException();
  }

  /** End index (exclusive) of the elements within {@link #internalArray}. */
  public int getEnd() {
    throw new UnsupportedOperationException();
  }

  public abstract BaseIterator<E> createIterator();

  public abstract boolean isPartial();
}
