package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Key set view backed by a {@link CompactHashMap}.
 */
public final class MapKeySet extends AbstractSet {
  public final CompactHashMap owner;

  public MapKeySet(CompactHashMap owner) {
    this.owner = owner;
  }

  @Override
  public void clear() {
    owner.clear();
  }

  @Override
  public boolean contains(Object o) {
    return owner.containsKey(o);
  }

  @Override
  public Iterator iterator() {
    CompactHashMap owner = this.owner;
    Map map = owner.delegateMap();
    // Uses the owner's map when one is present; otherwise iterates through the owner.
    return (map != null) ? map.keySet().iterator() :
        new KeyIterator(owner);
  }

  @Override
  public boolean remove(@NullableDecl Object o) {
    boolean removed;
    Map map = owner.delegateMap();
    if (map != null) {
      removed = map.keySet().remove(o);
    } else {
      // Without a map, the key's entry is removed from the arrays; removed is true when one existed.
      Object currentValue = owner.removeEntry(o);
      Object sentinel = CompactHashMap.SENTINEL;
      removed = currentValue != CompactHashMap.SENTINEL;
    }
    return removed;
  }

  @Override
  public int size() {
    return owner.size();
  }
}
