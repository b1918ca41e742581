/*
 * Each create call builds a new HTTP source from the timeouts in the adapter's current config and
 * registers the adapter as its transfer listener only when reportTransfers is set. It then wraps
 * the source in a resuming provider sized by config.connectionCount. The config is read on every
 * call, so later changes to it reach only sources created afterwards.
 */
package app.ads.internal;

/** Creates HTTP sources for the SimpleExoPlayer adapter that reconnect at the current position when a connection breaks. */
public final class CacheBackedSourceFactory implements DataSourceFactory {
    public final SimpleExoPlayerAdapter adapter;
    public final String userAgent;
    public final boolean reportTransfers;

    public CacheBackedSourceFactory(SimpleExoPlayerAdapter adapter, String userAgent, boolean reportTransfers) {
        this.adapter = adapter;
        this.userAgent = userAgent;
        this.reportTransfers = reportTransfers;
    }

    @Override
    public StreamDataSource create() {
        PlayerConfig config = adapter.config;
        HttpSource source = new HttpSource(userAgent, config.connectTimeoutMs, config.readTimeoutMs, true,
                new RequestHeaders(), null, false);
        if (reportTransfers) {
            source.addListener(adapter);
        }
        return new MultiConnectionSourceProvider.Resuming(source, config.connectionCount);
    }
}
