/*
 * Entry-set view over a KeyedListMultimap: contains asks the backing map's entry set, iteration
 * goes to EntryValueIterator, and remove drops a key's whole value collection while keeping the
 * multimap's size count in step.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class MapEntrySet2 extends EntrySet {

  public final KeyedListMultimap map;

  public MapEntrySet2(KeyedListMultimap map) {
    this.map = map;
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    Collection mapEntries = map.map.entrySet();
    Objects.requireNonNull(mapEntries);
    boolean result = false;
    // A ClassCastException or NullPointerException from the backing set counts as not contained,
    // so false is returned.
    try {
      result = mapEntries.contains(o);
    } catch (ClassCastException | NullPointerException e) {
    }
    return result;
  }

  @Override
  public Iterator<Map.Entry> iterator() {
    return new EntryValueIterator(map);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean remove(@CheckForNull Object o) {
    if (contains(o)) {
      Map.Entry entry = (Map.Entry) o;
      Objects.requireNonNull(entry);
      MapBackedMultimap multimap = map.multimap;
      Object key = entry.getKey();
      Map entries = multimap.map;
      Objects.requireNonNull(entries);
      Object value = null;
      try {
        value = entries.remove(key);
      } catch (ClassCastException | NullPointerException e) {
      }
      Collection column = (Collection) value;
      if (column != null) {
        // The size is read before clear so the multimap total drops by exactly that many; a key
        // holding 3 values in a multimap of size 10 leaves size 7.
        int oldSize = column.size();
        column.clear();
        multimap.size -= oldSize;
      }
      return true;
    } else {
      return false;
    }
  }
}
