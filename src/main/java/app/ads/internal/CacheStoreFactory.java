package app.ads.internal;

/** Dagger factory of a cache session's store: a new store over the delegate's value on each get. */
public final class CacheStoreFactory implements Lazy<CacheStore> {
    public final Lazy<?> delegate;

    public CacheStoreFactory(Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CacheStore get() {
        // Nothing is cached: each get calls the delegate again and makes a new store.
        return new CacheStore(this.delegate.get());
    }
}
