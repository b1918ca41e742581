package app.ads.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the providers of a map built from one provider per key (the dagger AbstractMapFactory role).
 */
public abstract class AbstractMapFactory<K, V, V2> implements Lazy<Map<K, V2>> {
    public final Map<K, Lazy<V>> contributingMap;

    public AbstractMapFactory(Map<K, Lazy<V>> map) {
        // The map is copied in its iteration order and wrapped read-only, so later changes to the
        // caller's map do not show here.
        this.contributingMap = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
