package app.ads.internal;

/** The store of a cache session, over the value its factory's delegate provides. */
public final class CacheStore {
    public final Object source;

    /**
     * Holds whatever the delegate returned, untyped.
     */
    public CacheStore(Object source) {
        this.source = source;
    }
}
