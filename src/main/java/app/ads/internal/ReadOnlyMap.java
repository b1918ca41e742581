package app.ads.internal;

import java.util.Map;

/**
 * A map that cannot be changed after it is built (what ImmutableMapBuilder builds).
 */
public interface ReadOnlyMap<K, V> extends Map<K, V> {
}
