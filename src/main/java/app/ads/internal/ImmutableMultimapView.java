/*
 * Multimap view whose asMap returns the read-only map it was built with. Because asMap is
 * overridden, the key-set and map-creation hooks throw AssertionError if they are ever called.
 * containsKey answers false for null before asking the base class.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class ImmutableMultimapView<K, V> extends MultimapBase<K, V> implements Serializable {

  /**
   * Transient, so default Java serialization leaves out this field and size.
   */
  public final transient ReadOnlyMap<K, ? extends ImmutableCollection<V>> map;
  public final transient int size;

  public ImmutableMultimapView(ReadOnlyMap<K, ? extends ImmutableCollection<V>> map, int size) {
    this.map = map;
    this.size = size;
  }

  @Override
  public final int size() {
    throw null;
  }

  @Deprecated
  @Override
  public final void clear() {
    throw null;
  }

  @Override
  public final boolean containsKey(@CheckForNull Object key) {
    // A null key returns false at once, so the base lookup never receives null.
    return key != null && super.containsKey(key);
  }

  @Override
  public final Set<K> createKeySet() {
    throw new AssertionError("unreachable");
  }

  @Override
  public final Map<K, Collection<V>> createAsMap() {
    throw new AssertionError("should never be called");
  }

  @Override
  public final Map asMap() {
    // Returns the stored map object itself, the same one on every call.
    return map;
  }
}
