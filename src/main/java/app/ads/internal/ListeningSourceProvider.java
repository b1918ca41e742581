package app.ads.internal;

/** Wraps a data source factory so that the adapter hears of the transfers of every source it creates. */
public final class ListeningSourceProvider implements DataSourceFactory {
    public final ExoPlayerAdapter adapter;
    public final DataSourceFactory upstream;

    public ListeningSourceProvider(ExoPlayerAdapter adapter, DataSourceFactory upstream) {
        this.adapter = adapter;
        this.upstream = upstream;
    }

    @Override
    public StreamDataSource create() {
        StreamDataSource source = upstream.create();
        // Only a BaseSource can take a listener. Other sources are returned as they are, and the
        // adapter hears nothing of their transfers.
        if (source instanceof BaseSource) {
            ((BaseSource) source).addListener(adapter);
        }
        return source;
    }
}
