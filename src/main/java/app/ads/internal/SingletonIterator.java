/*
 * hasNext stays true until next has returned the element once; any later next throws
 * NoSuchElementException.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

/**
 * Iterator over a single element.
 */
@SuppressWarnings("unchecked")
public final class SingletonIterator extends BaseIterator {
  public final Object element;
  public boolean consumed;

  public SingletonIterator(Object element) {
    this.element = element;
  }

  @Override
  public boolean hasNext() {
    return !consumed;
  }

  @Override
  public Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    }
    // The flag is set before returning, so the element is never returned twice.
    consumed = true;
    return element;
  }
}
