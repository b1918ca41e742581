/*
 * A multimap base class that keeps one value collection per key in a caller-supplied map. It
 * counts the total number of values in a separate size field instead of summing the collections.
 * Subclasses supply createCollection and adjust the count through the static helpers.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class MapBackedMultimap<K, V> extends MultimapBase<K, V> implements Serializable {

  public transient Map<K, Collection<V>> map;
  public transient int size;

  /**
   * The constructor rejects a non-empty map with IllegalArgumentException. This keeps size, which
   * starts at 0, consistent with the map's contents.
   */
  public MapBackedMultimap(Map<K, Collection<V>> map) {
    if (!map.isEmpty()) {
      throw new IllegalArgumentException();
    }
    this.map = map;
  }

  @Override
  public final int size() {
    return size;
  }

  /**
   * Creates the collection of values for a single key.
   */
  public abstract Collection<V> createCollection();

  @Override
  public final void clear() {
    // Each per-key collection is emptied before the map itself is cleared. Any outside reference
    // to one of those collections therefore sees it empty too.
    for ( Collection<V> collection : map.values() ) {
      collection.clear();
    }
    map.clear();
    size = 0;
  }

  @Override
  public final Iterator<V> valueIterator() {
    return new MultiMapIterator(this);
  }

  public final Collection<V> valueCollection() {
    return new PairCollection(this);
  }

  /**
   * Postfix semantics: with a size of 3, this returns 3 and leaves 4. By contrast,
   * addToSize(instance, 2) on 4 returns the new value 6.
   */
  public static int getAndIncrementSize ( MapBackedMultimap instance ){
    final int i = instance.size;
    instance.size++;
    return i;
  }

  public static int addToSize(MapBackedMultimap instance, int delta) {
    return instance.size += delta;
  }

  public static int subtractFromSize(MapBackedMultimap instance, int delta) {
    return instance.size -= delta;
  }

  public static int getAndDecrementSize ( MapBackedMultimap instance ){
    final int i = instance.size;
    instance.size--;
    return i;
  }
}
