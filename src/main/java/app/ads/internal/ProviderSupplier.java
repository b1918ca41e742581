package app.ads.internal;

/**
 * Each get() reads the delegate afresh and wraps it in a new AdConfig3, so no instance is cached
 * or shared.
 */
public final class ProviderSupplier implements AdProvider {

    public final Lazy<ConfigSource> delegate;

    @Override
    public final Object get() {
        ConfigSource configSource = this.delegate.get();
        return new AdConfig3(configSource);
    }

    public ProviderSupplier(Lazy<ConfigSource> delegate) {
        this.delegate = delegate;
    }
}
