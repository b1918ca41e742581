package app.ads.internal;

/** Puts an ad cache probe in front of every source the underlying factory creates. */
public final class ContentSourceFactory implements DataSourceFactory {
    public final ForkedExoPlayerAdapter adapter;
    public final DataSourceFactory upstream;

    public ContentSourceFactory(ForkedExoPlayerAdapter adapter, DataSourceFactory upstream) {
        this.adapter = adapter;
        this.upstream = upstream;
    }

    @Override
    public StreamDataSource create() {
        // Each call asks upstream for its own source and wraps it. The adapter supplies the
        // context, type and buffer size.
        return new CacheDataSource(adapter.context, upstream.create(), adapter.type, adapter.bufferSize, adapter,
                new TimeUpdateNotifier(adapter));
    }
}
