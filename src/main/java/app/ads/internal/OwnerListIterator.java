/*
 * ListIterator over a SyncedList's delegate that calls syncIfNeeded before each operation. On add,
 * it also updates the parent list's total size and calls the owner's addToParent when the owner
 * was empty.
 */
package app.ads.internal;

import java.util.List;
import java.util.ListIterator;

public final class OwnerListIterator extends SyncedIteratorBase implements ListIterator {
   public final SyncedList owner;

   public OwnerListIterator(SyncedList owner) {
      super(owner);
      this.owner = owner;
   }

   public OwnerListIterator(SyncedList owner, int index) {
      // Starts the wrapped iterator at index within the delegate, which must be a List; an
      // out-of-range index makes listIterator throw.
      super(owner, ((List)owner.delegate).listIterator(index));
      this.owner = owner;
   }

   @Override
   public final void add(Object element) {
      // Emptiness is recorded before the insert, because afterwards the owner can no longer be
      // empty. Only an insert into an empty owner triggers addToParent.
      boolean wasEmpty;
      if(this.owner.isEmpty()) {
         wasEmpty = true;
      } else {
         wasEmpty = false;
      }

      this.syncIfNeeded();
      ((ListIterator)this.delegate).add(element);
      // Every successful add calls incrementTotalSize on the owner's parent list.
      ListParent.incrementTotalSize(this.owner.parentList);
      if(wasEmpty) {
         this.owner.addToParent();
      }

   }

   @Override
   public final boolean hasPrevious() {
      this.syncIfNeeded();
      return ((ListIterator)this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      this.syncIfNeeded();
      return ((ListIterator)this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      this.syncIfNeeded();
      return ((ListIterator)this.delegate).previous();
   }

   @Override
   public final int previousIndex() {
      this.syncIfNeeded();
      return ((ListIterator)this.delegate).previousIndex();
   }

   @Override
   public final void set(Object element) {
      this.syncIfNeeded();
      ((ListIterator)this.delegate).set(element);
   }
}
