/*
 * Wraps the lazily resolved state listener with the shared serial executor in a new AdResult each
 * time get is called.
 */
package app.ads.internal;

public final class FutureListProvider implements AdProvider {
    public final Lazy<AdStateListener> provider;

    public FutureListProvider(Object adContentBuilder, Lazy<AdStateListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AdResult<>(this.provider.get(), ExecutorHolder2.serialExecutor);
    }
}
