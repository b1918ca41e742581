package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Key set view backed by a {@link KeySetOwner}.
 */
public final class MapKeySet extends AbstractSet {
  public final KeySetOwner owner;

  public MapKeySet(KeySetOwner owner) {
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
    KeySetOwner owner = this.owner;
    Map map = owner.getMap();
    // Uses the owner's map when one is present; otherwise iterates through the owner.
    return (map != null) ? map.keySet().iterator() :
        new KeyIterator(owner);
  }

  @Override
  public boolean remove(@NullableDecl Object o) {
    boolean removed;
    Map map = owner.getMap();
    if (map != null) {
      removed = map.keySet().remove(o);
    } else {
      // Without a map, this only looks up the key; removed is true when a value exists, and
      // nothing is deleted.
      Object currentValue = owner.lookup(o);
      Object sentinel = KeySetOwner.ABSENT;
      removed = currentValue != KeySetOwner.ABSENT;
    }
    return removed;
  }

  @Override
  public int size() {
    return owner.size();
  }
}
