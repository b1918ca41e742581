/*
 * Collects string parameters in a mutable map and hands out a read-only copy of them.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderMap {
    public final Map<String, String> params = new HashMap<>();
    public Map<String, String> cachedUnmodifiable;

    /** Returns an unmodifiable view of the parameters, created lazily once. */
    public final synchronized Map<String, String> getParams() {
        // The copy is taken on the first call, so later changes to params do not show in it.
        if (cachedUnmodifiable == null) {
            cachedUnmodifiable = Collections.unmodifiableMap(new HashMap<>(params));
        }
        return cachedUnmodifiable;
    }
}
