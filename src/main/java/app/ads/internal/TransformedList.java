/*
 * Sequential list view over a backing list, paired with a mapping function. Size and clear act
 * directly on the backing list. Iteration goes through an EnumNameListIterator that receives this
 * list and the backing iterator.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList<F, T> extends AbstractSequentialList<T> implements Serializable {
   public final List<F> backingList;
   public final ExceptionHandler2<? super F, ? extends T> function;

   public TransformedList(List<F> backingList, ExceptionHandler2<? super F, ? extends T> function) {
      this.backingList = backingList;
      this.function = function;
   }

   @Override
   public final void clear() {
      this.backingList.clear();
   }

   @Override
   public final ListIterator<T> listIterator(int index) {
      // The backing iterator starts at the same index, so positions line up one to one.
      return new EnumNameListIterator(this, this.backingList.listIterator(index));
   }

   @Override
   public final int size() {
      return this.backingList.size();
   }
}
