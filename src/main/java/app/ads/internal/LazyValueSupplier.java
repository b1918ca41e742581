/*
 * Provider that returns the binding's instance field, reading it again on every get call rather
 * than capturing it at construction.
 */
package app.ads.internal;

public final class LazyValueSupplier implements AdProvider {
    public final ServiceBinding provider;

    public LazyValueSupplier(ServiceBinding serviceBinding) {
        this.provider = serviceBinding;
    }

    @Override
    public final Object get() {
        return this.provider.instance;
    }
}
