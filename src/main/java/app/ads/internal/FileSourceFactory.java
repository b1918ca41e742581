/*
 * Each create call builds a fresh HTTP source, taking its timeouts and file source mode from the
 * adapter's player config, and adds one socket-group entry to the adapter per source.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

/** Creates the reconnecting HTTP sources of the forked adapter and registers their socket group with it. */
public final class FileSourceFactory implements DataSourceFactory {
    public final ForkedExoPlayerAdapter adapter;
    public final String userAgent;
    public final boolean reportTransfers;

    public FileSourceFactory(ForkedExoPlayerAdapter adapter, String userAgent, boolean reportTransfers) {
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
            // Only in this case does the adapter get this source's transfer callbacks.
            source.addCallback(adapter);
        }
        // The list holds the group weakly, so the entry alone does not keep it alive.
        adapter.activeSessions.add(new WeakReference<>(new SocketGroup(adapter.bufferSize)));
        return new MultiConnectionSourceProvider.Resuming(source, config.fileSourceMode);
    }
}
