/*
 * Static helpers whose untyped arguments must be ImmutableMap instances; mergeInto copies a target
 * that is not mutable before writing, so the original map is left untouched.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for ImmutableMap, which refuses writes once it is no longer mutable.
 */
public final class MapMergeUtils {
    public static final boolean isImmutable(Object map) {
        return !((ImmutableMap) map).mutable;
    }

    /**
     * Returns the map the caller must keep: an empty source returns the target itself, even if it
     * is not mutable; otherwise a non-mutable target is replaced by its copy, so the result may be
     * a different object.
     */
    public static final Object mergeInto(Object target, Object source) {
        ImmutableMap merged = (ImmutableMap) target;
        LinkedHashMap other = (ImmutableMap) source;
        if (!other.isEmpty()) {
            if (!merged.mutable) {
                merged = merged.copy();
            }

            merged.checkMutable();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }

        return merged;
    }

    public static final int hashFirstEntry(int number, Object map, Object metadata) {
        ImmutableMap entries = (ImmutableMap) map;
        EntryMetadata entryMetadata = (EntryMetadata) metadata;
        if (!entries.isEmpty()) {
            Iterator iterator = entries.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }

        return 0;
    }
}
