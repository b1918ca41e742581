package app.ads.internal;

public final class DefaultProvider implements AdProvider {
    public DefaultProvider(FactoryConfig factoryConfig) {
    }

    @Override
    public final Object get() {
        return new DefaultAdResponse();
    }
}
