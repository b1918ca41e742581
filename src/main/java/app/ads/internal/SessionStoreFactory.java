package app.ads.internal;

/**
 * Provider of a new, empty session store on each get.
 */
public enum SessionStoreFactory implements Lazy<SessionStore> {
    INSTANCE;

    @Override
    public SessionStore get() {
        // A new store on each call; two callers never share one through this provider.
        return new SessionStore();
    }
}
