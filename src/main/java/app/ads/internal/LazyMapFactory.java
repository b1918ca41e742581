/*
 * Map provider that resolves each Lazy value of its contributing map on every get call and returns
 * the results as a new unmodifiable map.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import ads.util.AdsUtil;

public final class LazyMapFactory<K, V> extends AbstractMapFactory<K, V, V> {
  public static final int DEFAULT_FLAGS = 0;

  static {
    InstanceFactory.create(Collections.emptyMap());
  }

  public LazyMapFactory(Map contributingMap) {
    super(contributingMap);
  }

  public static <K, V> ProviderMapBuilder<K, V> newBuilder(int size) {
    return new ProviderMapBuilder<>(size);
  }

  @Override
  public final Map<K, V> get() {
    int n = contributingMap.size();
    // LinkedHashMap keeps the contributing map's iteration order, and its capacity is sized from
    // the entry count up front.
    Map result = new LinkedHashMap<>(AdsUtil.capacityFor(n));
    for (Map.Entry entry : contributingMap.entrySet()) {
      // Each value must be a Lazy, or the cast throws ClassCastException.
      result.put(entry.getKey(), ((Lazy) entry.getValue()).get());
    }
    return Collections.unmodifiableMap(result);
  }
}
