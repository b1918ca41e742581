package app.ads.internal;

public final class CacheSessionFactory implements BindingFactory {
    public final Provider4<SessionConfig> configProvider;
    public final Provider4<SessionStore> storeProvider;

    @Override
    public final Object get() {
        // Assumes storeProvider is a SessionStoreFactory; any other provider fails the cast.
        return new CacheSession(this.configProvider.get(), new SessionStore(((SessionStoreFactory) this.storeProvider).delegate.get()));
    }

    public CacheSessionFactory(Provider4<SessionConfig> configProvider, Provider4<SessionStore> storeProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }
}
