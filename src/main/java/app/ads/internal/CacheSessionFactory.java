package app.ads.internal;

public final class CacheSessionFactory implements BindingFactory {
    public final Lazy<SessionConfig> configProvider;
    public final Lazy<SessionStore> storeProvider;

    @Override
    public final Object get() {
        // Assumes storeProvider is a SessionStoreFactory; any other provider fails the cast.
        return new CacheSession(this.configProvider.get(), new SessionStore(((SessionStoreFactory) this.storeProvider).delegate.get()));
    }

    public CacheSessionFactory(Lazy<SessionConfig> configProvider, Lazy<SessionStore> storeProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }
}
