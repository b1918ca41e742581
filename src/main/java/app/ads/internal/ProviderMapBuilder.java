/*
 * Collects lazy providers by key into the inherited map and wraps that map in a LazyMapFactory;
 * putProvider returns this so calls can be chained.
 */
package app.ads.internal;

public final class ProviderMapBuilder<K, V> extends ProviderMapBuilderBase<K, V, V> {

    public ProviderMapBuilder(int i) {
        super(i);
    }

    public final ProviderMapBuilder<K, V> putProvider(K obj, Lazy<V> obj2) {
        super.map.put(obj, obj2);
        return this;
    }

    public final LazyMapFactory<K, V> build() {
        return new LazyMapFactory<K, V>(super.map);
    }
}
