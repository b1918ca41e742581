/*
 * Provider that builds a new AsyncAdLoader on every get and resolves its two lazy dependencies,
 * the executor and the LoaderFactory held in timeSource, only at that point.
 */
package app.ads.internal;

public final class AsyncAdLoaderProvider implements AdProvider {
    public final Lazy<CustomExecutorService> executor;
    public final Lazy<LoaderFactory> timeSource;

    public AsyncAdLoaderProvider(Lazy<CustomExecutorService> executor, Lazy<LoaderFactory> timeSource) {
        this.executor = executor;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get() {
        return new AsyncAdLoader(this.executor.get(), this.timeSource.get());
    }
}
