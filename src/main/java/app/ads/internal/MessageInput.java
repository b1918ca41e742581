package app.ads.internal;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The primitives of a keyset's enabled keys, grouped by output prefix, with the primary one marked
 * (a primitive set); a wrapper turns it into one primitive of class P.
 */
public final class MessageInput<P> {
    /**
     * A concurrent map, so lookups by output prefix can run while entries are still added; several
     * keys can share one prefix, hence a list per prefix.
     */
    public final ConcurrentMap<EntryPrefix, List<PrimitiveEntry<P>>> entries = new ConcurrentHashMap<>();
    /**
     * Null until a primary entry is set.
     */
    public PrimitiveEntry<P> primary;
    public final Class<P> primitiveClass;

    public MessageInput(Class<P> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
