/*
 * Key-set view over a multimap's map from keys to value collections. Lookups, equality and hashing
 * use the map's key set. Removals also empty the removed key's collection and lower the owner's
 * size count.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapKeySet2 extends KeySetView {

   public final MapBackedMultimap owner;

    public MapKeySet2(MapBackedMultimap owner, Map map) {
        super(map);
        this.owner = owner;
    }


  @Override
  public final void clear() {
    // Removes each key through this view's iterator instead of clearing the map directly.
    for (Iterator keyItr = iterator(); keyItr.hasNext(); ) {
      keyItr.next();
      keyItr.remove();
    }
  }

  @Override
  public final boolean containsAll(Collection values) {
    return backingMap.keySet().containsAll(values);
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    return this == object || backingMap.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return backingMap.keySet().hashCode();
  }

  @Override
  public final Iterator iterator() {
    return new MultimapKeyIterator(this,
        backingMap.entrySet().iterator());
  }

  @Override
  public final boolean remove(@CheckForNull Object key) {
    // Removing the key returns its value collection, which is emptied while its size is subtracted
    // from the owner. For example, a key with 3 values lowers the count by 3 and returns true, a
    // key with an empty collection returns false, and an absent key returns false.
    Collection collection = (Collection) backingMap.remove(key);
    if (collection != null) {
      int count = collection.size();
      collection.clear();
      MapBackedMultimap.subtractFromSize(owner, count);
      return count > 0;
    }
    return false;
  }
}
