package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

/**
 * Shared state of one format's request queue: its config (null for formats without one) and, per
 * request key, how many requests have run and the ad loaded ahead that waits for its request.
 * Guarded by itself.
 */
public final class RequestConfigHolder {
    /**
     * Null for formats without a config; no method here reads it.
     */
    public final AdPreloadConfig config;

    /**
     * Both maps are public, so outside code must hold this object's lock just as the synchronized
     * methods do.
     */
    @GuardedBy("this")
    public final Map<EqualityContract, SessionEntry> entries = new HashMap<>();

    @GuardedBy("this")
    public final Map<EqualityContract, RequestBuilder<?, ?>> ready = new HashMap<>();

    public RequestConfigHolder(AdPreloadConfig config) {
        this.config = config;
    }

    /** Counts one more request for the key. */
    public final synchronized void recordRequest(EqualityContract key) {
        SessionEntry entry = entries.get(key);
        if (entry == null) {
            // A new key starts from a fresh SessionEntry, so the increment below counts its first
            // request.
            entry = new SessionEntry();
            entries.put(key, entry);
        }
        entry.increment();
    }

    /** Keeps an ad loaded ahead for the key (replacing an older one). */
    public final synchronized void putReady(EqualityContract key, RequestBuilder<?, ?> loaded) {
        ready.put(key, loaded);
    }

    /** Takes the ad loaded ahead for the key, or null when there is none. */
    public final synchronized RequestBuilder<?, ?> takeReady(EqualityContract key) {
        return ready.remove(key);
    }
}
