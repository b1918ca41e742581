/*
 * Base for iterators whose remove always throws UnsupportedOperationException.
 */
package app.ads.internal;

import java.util.Iterator;

public abstract class BaseIterator<E> implements Iterator<E> {
   @Override
   @Deprecated
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
