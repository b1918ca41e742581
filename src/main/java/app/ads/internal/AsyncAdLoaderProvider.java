package app.ads.internal;

public final class AsyncAdLoaderProvider implements AdProvider {
    public final Lazy<CustomExecutorService> executor;
    public final Lazy<TimeSource> timeSource;

    public AsyncAdLoaderProvider(Lazy<CustomExecutorService> executor, Lazy<TimeSource> timeSource) {
        this.executor = executor;
        this.timeSource = timeSource;
    }

    @Override
    public final Object get() {
        return new AsyncAdLoader(this.executor.get(), this.timeSource.get());
    }
}
