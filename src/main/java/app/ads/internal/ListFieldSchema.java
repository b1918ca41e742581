package app.ads.internal;

import java.util.List;

public final class ListFieldSchema extends ListFieldSchemaBase {

  @Override
  @SuppressWarnings("unchecked")
  public final <L> List<L> mutableListAt(Object message, long offset) {
    MutableIndexedList<L> list = (MutableIndexedList<L>) UnsafeUtil.getObject(message, offset);
    if (!list.isMutable()) {
      int size = list.size();
      // An empty immutable list grows to 10 slots; otherwise capacity doubles, for example 6 items
      // become room for 12.
      int newSize = (size == 0) ? DEFAULT_LIST_SIZE : size * 2;
      list = list.copyFrom(newSize);
      // Writes the copy back so later calls see the mutable list.
      UnsafeUtil.memoryAccessor.putObject(message, offset, list);
    }
    return list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <E> void mergeList(Object message, Object another, long offset) {
    MutableIndexedList<E> mine = (MutableIndexedList<E>) UnsafeUtil.getObject(message, offset);
    MutableIndexedList<E> another1 = (MutableIndexedList<E>) UnsafeUtil.getObject(another, offset);

    int myItemCount = mine.size();
    int otherItemCount = another1.size();

    MutableIndexedList<E> toReturn;
    // Copies only when both sides have items; sized to hold both, for example 3 plus 4 gives 7.
    if (myItemCount > 0 && otherItemCount > 0) {
      if (!mine.isMutable()) {
        mine = mine.copyFrom(myItemCount + otherItemCount);
      }
      mine.addAll(another1);
    }

    // If this side is empty the other list is shared directly, without copying.
    if (myItemCount > 0) {
      toReturn = mine;
    } else {
      toReturn = another1;
    }
    UnsafeUtil.memoryAccessor.putObject(message, offset, toReturn);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    MutableIndexedList<?> list = (MutableIndexedList<?>) UnsafeUtil.getObject(message, offset);
    list.makeImmutable();
  }

  private static final int DEFAULT_LIST_SIZE = 10;
}
