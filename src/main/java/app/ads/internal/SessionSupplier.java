/*
 * On each get, wraps a web view from the lazy provider in a new LifecycleForwarder and pairs it
 * with the serial executor.
 */
package app.ads.internal;

public final class SessionSupplier implements AdProvider {
    public final Lazy<LifecycleForwarder> provider;

    public SessionSupplier(PlaceholderHolder holder, Lazy<LifecycleForwarder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws unless the Lazy is a HolderProvider.
        HolderProvider p = (HolderProvider) this.provider;
        AdWebView input = p.provider.get();

        LifecycleForwarder forwarder = new LifecycleForwarder(input);
        return new AdResult<>(forwarder, ExecutorHolder2.serialExecutor);
    }
}
