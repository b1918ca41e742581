package app.ads.internal;

import java.util.LinkedHashMap;

/**
 * Base of the builders of map providers: collects one provider per key in insertion order.
 */
public abstract class ProviderMapBuilderBase<K, V, V2> {
    public final LinkedHashMap<K, Lazy<V>> map;

    public ProviderMapBuilderBase(int size) {
        // Insertion order is kept. Putting a key again replaces its provider but keeps its first
        // position.
        this.map = new LinkedHashMap<>(ads.util.AdsUtil.capacityFor(size));
    }
}
