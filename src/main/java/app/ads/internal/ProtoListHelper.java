/*
 * Manages list-valued fields stored at raw offsets inside objects, reading and writing them
 * through UnsafeAccess. ensureMutableList swaps in a writable list before any change. mergeListsAt
 * uses it to append one object's list to another's, and makeImmutableListAt freezes a field's list
 * in place or replaces it with a read-only form.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends ListFieldHandler {
  /**
   * Runtime class of the JDK's unmodifiable list wrapper, used to spot lists that have to be
   * copied before a write.
   */
  public static final Class<?> unmodifiableListClass =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  // Returns the list stored at the offset, replacing it with a mutable copy when needed.
  public static <E> List<E> ensureMutableList(Object obj, long offset, int size) {
    List<E> result;
    List<E> currentList = (List<E>) UnsafeAccess.getObject(obj, offset);
    // An empty list is always replaced with a fresh list of a matching kind sized to size, even
    // when it was already writable; an empty ArrayList with size 10 becomes a new ArrayList of
    // capacity 10.
    if (currentList.isEmpty()) {
        if (currentList instanceof NodeList) {
            result = new NodeArrayList(size);
        } else if ((currentList instanceof AdMarker)
                && ((currentList instanceof MutableIndexedList))) {
            MutableIndexedList mutableList = (MutableIndexedList) currentList;
            result = mutableList.copyFrom(size);
        } else {
            result = new ArrayList<>(size);
        }
        UnsafeAccess.putObject(obj, offset, result);
      return result;
    }
    // Read-only wrappers are copied with room for the extra elements: three items and size 10 give
    // capacity 13.
    if (ProtoListHelper.unmodifiableListClass.isAssignableFrom(currentList.getClass())) {
      ArrayList<E> arrayList = new ArrayList<>(currentList.size() + size);
      arrayList.addAll(currentList);
      UnsafeAccess.putObject(obj, offset, arrayList);
      return arrayList;
    } else if (currentList instanceof ReadOnlyNodeList) {
      NodeArrayList nodeList = new NodeArrayList(currentList.size() + size);
      // Adds at index nodeList.size(), which is 0 for the new list, so the copy keeps the original
      // order.
      nodeList.addAll(nodeList.size(), (ReadOnlyNodeList) currentList);
      UnsafeAccess.putObject(obj, offset, nodeList);
      return nodeList;
    } else if (!(currentList instanceof AdMarker)
        || !(currentList instanceof MutableIndexedList)) {
      return currentList;
    } else {
      MutableIndexedList immutableList = (MutableIndexedList) currentList;
      // An already mutable indexed list is returned untouched; a frozen one is replaced by a copy
      // with the extra capacity.
      if (immutableList.isMutable()) {
        return currentList;
      }
      result = immutableList.copyFrom(currentList.size() + size);
    }
    UnsafeAccess.putObject(obj, offset, result);
    return result;
  }

  @Override
  public final <L> List<L> mutableListAt(Object obj, long offset) {
    // Uses a default headroom of 10 elements.
    return ensureMutableList(obj, offset, 10);
  }

  @Override
  public final <E> void mergeListsAt(Object toList, Object fromList, long offset) {
    List<E> fromL = (List<E>) UnsafeAccess.getObject(fromList, offset);
    // The target is made writable with room for every source element before the append.
    List<E> toL = ensureMutableList(toList, offset, fromL.size());
    int toSize = toL.size();
    int fromSize = fromL.size();
    // Appends only when both lists have elements.
    if (toSize > 0 && fromSize > 0) {
      toL.addAll(fromL);
    }
    // When the target was empty, the source list object itself is stored, so both objects then
    // hold the same list instance; e.g. an empty target and source [a, b] leave the target field
    // pointing at the source's list.
    if (toSize <= 0) {
      toL = fromL;
    }
    // The result is written back in every case, overwriting the fresh list that ensureMutableList
    // may have stored.
    UnsafeAccess.putObject(toList, offset, toL);
  }

  @Override
  public final void makeImmutableListAt(Object obj, long offset) {
    List<?> other;
    List<?> list = (List) UnsafeAccess.getObject(obj, offset);
    if ((list instanceof NodeList)) {
      // Node lists are replaced by the list their filtered method returns.
      other = ((NodeList) list).filtered();
    } else if (ProtoListHelper.unmodifiableListClass.isAssignableFrom(list.getClass())) {
      // Already unmodifiable wrappers are left as they are, so they are never wrapped twice.
      return;
    } else {
      if ((list instanceof AdMarker) && (list instanceof MutableIndexedList)) {
        MutableIndexedList immutableList = (MutableIndexedList) list;
        if (immutableList.isMutable()) {
          // Mutable indexed lists are frozen in place and the field keeps the same object.
          immutableList.makeImmutable();
        }
        return;
      }
      other = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(obj, offset, other);
  }
}
