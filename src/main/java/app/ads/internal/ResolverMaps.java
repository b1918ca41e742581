/*
 * Holds a map of JSON callbacks and a map of event receivers, both keyed by name, as one value.
 */
package app.ads.internal;

import java.util.Map;

/**
 * Holds two maps keyed by name.
 */
public final class ResolverMaps {
    public final Map<String, JsonCallback> primaryMap;
    public final Map<String, EventReceiver> secondaryMap;

    public ResolverMaps(
            Map<String, JsonCallback> primaryMap,
            Map<String, EventReceiver> secondaryMap) {
        this.primaryMap = primaryMap;
        // Keeps the given maps by reference, so later changes made through the caller's references
        // show through here.
        this.secondaryMap = secondaryMap;
    }
}
