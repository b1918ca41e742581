/*
 * Reads and replaces list fields stored at raw offsets inside message objects. Immutable lists are
 * copied before they are mutated or merged, and lists are frozen on request.
 */
package app.ads.internal;

import java.util.List;

public final class ListFieldSchema extends ListFieldHandler {

  @Override
  @SuppressWarnings("unchecked")
  public final <L> List<L> mutableListAt(Object message, long offset) {
    MutableIndexedList<L> list = (MutableIndexedList<L>) UnsafeAccess.getObject(message, offset);
    if (!list.isMutable()) {
      int size = list.size();
      // For example, an immutable list of 4 items becomes a mutable copy with capacity 8, and an
      // empty one gets capacity 10.
      int newSize = (size == 0) ? DEFAULT_LIST_SIZE : size * 2;
      list = list.copyFrom(newSize);
      // The copy is written back, so later calls at this offset get the same mutable list.
      UnsafeAccess.putObject(message, offset, list);
    }
    return list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <E> void mergeListsAt(Object message, Object another, long offset) {
    MutableIndexedList<E> mine = (MutableIndexedList<E>) UnsafeAccess.getObject(message, offset);
    MutableIndexedList<E> another1 = (MutableIndexedList<E>) UnsafeAccess.getObject(another, offset);

    int myItemCount = mine.size();
    int otherItemCount = another1.size();

    MutableIndexedList<E> toReturn;
    // When only one side has items, no copy is made. The message then keeps its own list, or holds
    // the other message's list instance when its own list is empty.
    if (myItemCount > 0 && otherItemCount > 0) {
      if (!mine.isMutable()) {
        // The copy's capacity is sized to fit both lists.
        mine = mine.copyFrom(myItemCount + otherItemCount);
      }
      mine.addAll(another1);
    }

    if (myItemCount > 0) {
      toReturn = mine;
    } else {
      toReturn = another1;
    }
    UnsafeAccess.putObject(message, offset, toReturn);
  }

  @Override
  public final void makeImmutableListAt(Object message, long offset) {
    MutableIndexedList<?> list = (MutableIndexedList<?>) UnsafeAccess.getObject(message, offset);
    list.makeImmutable();
  }

  private static final int DEFAULT_LIST_SIZE = 10;
}
