/*
 * On each get, returns a new AdResult that pairs the lazily obtained AdEventForwarder with the
 * shared main executor.
 */
package app.ads.internal;

public final class AdViewProvider2 implements Provider2 {
    public final Lazy<AdEventForwarder> provider;

    @Override
    public final Object get() {
        AdEventForwarder forwarder = this.provider.get();
        return new AdResult<>(forwarder, ExecutorHolder2.mainExecutor);
    }

    public AdViewProvider2(AdModule module, Lazy<AdEventForwarder> provider) {
        this.provider = provider;
    }
}
