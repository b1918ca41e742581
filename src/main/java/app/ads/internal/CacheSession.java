package app.ads.internal;

/** A cache session: its config and its store (made anew by CacheSessionFactory). */
public final class CacheSession {
    public final SessionConfig config;
    public final CacheStore store;

    /**
     * Config and store are stored as given, with no null checks.
     */
    public CacheSession(SessionConfig config, CacheStore store) {
        this.config = config;
        this.store = store;
    }
}
