/*
 * Each create call makes a new HTTP source. It reads the user agent plus the connect and read
 * timeouts from the adapter's current player config. Only when reportTransfers is set is the
 * adapter registered as the source's callback.
 */
package app.ads.internal;

/** Creates the HTTP sources of the forked adapter, reporting their transfers to it when asked to. */
public final class UriSourceFactory implements DataSourceFactory {
    public final ForkedExoPlayerAdapter adapter;
    public final String userAgent;
    public final boolean reportTransfers;

    public UriSourceFactory(ForkedExoPlayerAdapter adapter, String userAgent, boolean reportTransfers) {
        this.adapter = adapter;
        this.userAgent = userAgent;
        this.reportTransfers = reportTransfers;
    }

    @Override
    public StreamDataSource create() {
        PlayerConfig config = adapter.flagResolver;
        HttpSource source = new HttpSource(userAgent, config.connectTimeoutMs, config.readTimeoutMs, true,
                new RequestHeaders(), null, false);
        if (reportTransfers) {
            source.addCallback(adapter);
        }
        return source;
    }
}
