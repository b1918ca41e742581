/*
 * Provides a new CacheSession on each get call, built from the configured SessionConfig and a
 * fresh CacheStore.
 */
package app.ads.internal;

public final class CacheSessionFactory implements AdProvider {
    public final Lazy<SessionConfig> configProvider;
    public final Lazy<CacheStore> storeProvider;

    @Override
    public final Object get() {
        // Assumes storeProvider is a CacheStoreFactory; any other provider fails the cast.
        return new CacheSession(this.configProvider.get(), new CacheStore(((CacheStoreFactory) this.storeProvider).delegate.get()));
    }

    public CacheSessionFactory(Lazy<SessionConfig> configProvider, Lazy<CacheStore> storeProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }
}
