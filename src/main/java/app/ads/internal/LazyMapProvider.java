package app.ads.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Base for providers of a map built from an unmodifiable map of value providers.
 */
public abstract class LazyMapProvider<K, V, V2> implements AdProvider<Map<K, V2>> {
    public final Map<K, Lazy<V>> providers;

    public LazyMapProvider(Map<K, Lazy<V>> providers) {
        // This is a read-only view. Later changes to the passed map still show through.
        this.providers = Collections.unmodifiableMap(providers);
    }
}
