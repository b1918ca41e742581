/*
 * Creates a new AdConfig3 on every get, built from the ResponseLookup the lazy delegate returns.
 */
package app.ads.internal;

public final class ProviderSupplier implements AdProvider {

    public final Lazy<ResponseLookup> delegate;

    @Override
    public final Object get() {
        ResponseLookup configSource = this.delegate.get();
        return new AdConfig3(configSource);
    }

    public ProviderSupplier(Lazy<ResponseLookup> delegate) {
        this.delegate = delegate;
    }
}
