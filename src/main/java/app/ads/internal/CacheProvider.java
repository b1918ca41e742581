/*
 * A provider whose get wraps the lazily supplied event forwarder in a new AdResult bound to the
 * main executor from ExecutorHolder2.
 */
package app.ads.internal;

public final class CacheProvider implements AdProvider {
    public final Lazy<AdEventForwarder> provider;

    public CacheProvider(CacheModule cacheModule, Lazy<AdEventForwarder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventForwarder forwarder = this.provider.get();
        return new AdResult<>(forwarder, ExecutorHolder2.mainExecutor);
    }
}
