/*
 * Hash is cached lazily in cachedHash, where 0 means not yet computed; contains, iteration, the
 * list view and array copy all work from the one element.
 */
package app.ads.internal;

import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * An implementation of {@link ImmutableSetBase} with exactly one unique element.
 *
 */
public final class SingletonSet<E> extends ImmutableSetBase<E> {
  public final transient E element;

  /**
   * Left 0 by the one-argument constructor; the two-argument form takes a precomputed hash.
   */
  public transient int cachedHash;

  public SingletonSet(E element, int cachedHash) {
    this.element = element;
    this.cachedHash = cachedHash;
  }

  public SingletonSet(E element) {
    this.element = element;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(@CheckForNull Object target) {
    return element.equals(target);
  }

  @Override
  public Iterator iterator() {
    return newIterator();
  }

  @Override
  public BaseIterator<E> newIterator() {
    return new SingletonIterator(element);
  }

  @Override
  public ImmutableFutureList<E> createAsList() {
    return ImmutableFutureList.of(element);
  }

  /**
   * Writes at offset and returns the next free index, so offset 3 fills dst[3] and returns 4.
   */
  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public boolean isHashCodeFast() {
    return cachedHash != 0;
  }

  @Override
  public int hashCode() {
    int code = cachedHash;
    if (code == 0) {
      // An element whose hash is 0 is recomputed on each call and keeps isHashCodeFast false.
      cachedHash = code = element.hashCode();
    }
    return code;
  }

  @Override
  public String toString() {
    String elementToString = element.toString();
    // Capacity is the element's string length plus 2 for the brackets, so "ab" gives "[ab]".
    return new StringBuilder(String.valueOf(elementToString).length() + 2)
            .append('[')
            .append(elementToString)
            .append(']')
            .toString();
  }
}
