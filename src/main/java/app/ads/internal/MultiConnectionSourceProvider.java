/*
 * create builds one HTTP source from the adapter's config and registers the adapter as its
 * transfer listener only on request. It then wraps the source in Resuming, with the config's
 * connectionCount as the reconnect budget. Resuming remembers the request and the number of bytes
 * delivered. When a read throws, it closes the upstream and reopens it from the first undelivered
 * byte, then retries the read.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

/** Creates HTTP sources for the official adapter that reconnect at the current position when a connection breaks. */
public final class MultiConnectionSourceProvider implements DataSourceFactory {
    public final ExoPlayerAdapter adapter;
    public final String userAgent;
    public final boolean reportTransfers;

    public MultiConnectionSourceProvider(ExoPlayerAdapter adapter, String userAgent, boolean reportTransfers) {
        this.adapter = adapter;
        this.userAgent = userAgent;
        this.reportTransfers = reportTransfers;
    }

    @Override
    public StreamDataSource create() {
        PlayerConfig config = adapter.config;
        HttpSource source = new HttpSource(userAgent, config.connectTimeoutMs, config.readTimeoutMs, true,
                new RequestHeaders(), null, false);
        // The adapter hears about transfers only when reportTransfers is set.
        if (reportTransfers) {
            source.addListener(adapter);
        }
        // connectionCount is the number of reconnects allowed, not the number of parallel
        // connections.
        return new Resuming(source, config.connectionCount);
    }

    /** Reads through a source and reopens it after the bytes already read when a read fails, up to a number of times. */
    public static final class Resuming implements StreamDataSource {
        private final StreamDataSource upstream;
        private final int maxReconnects;
        private DataRequest request;
        private long bytesRead;
        private int reconnects;

        public Resuming(StreamDataSource upstream, int maxReconnects) {
            this.upstream = upstream;
            this.maxReconnects = maxReconnects;
        }

        @Override
        public long open(DataRequest request) throws IOException {
            this.request = request;
            // Each open resets the byte count and the reconnect budget, so a reused source starts
            // fresh.
            bytesRead = 0;
            reconnects = 0;
            return upstream.open(request);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                try {
                    int read = upstream.read(buffer, offset, length);
                    // The end-of-input result (-1) and zero-byte reads leave the count unchanged.
                    if (read > 0) {
                        bytesRead += read;
                    }
                    return read;
                } catch (IOException e) {
                    // With a budget of 0, the first failure is thrown at once. Otherwise the
                    // budget spans the whole open, not each read.
                    if (reconnects >= maxReconnects) {
                        throw e;
                    }
                    reconnects++;
                    try {
                        upstream.close();
                    } catch (IOException ignored) {
                        // The broken connection is dropped either way.
                    }
                    // For example, a request at position 1000 with length 5000 that fails after
                    // 1200 bytes reopens at 2200 with length 3800. An unknown length (-1) stays
                    // -1.
                    long length2 = request.length == -1 ? -1 : request.length - bytesRead;
                    // bytesRead still counts from the original request, which is why the offset
                    // uses request.position. An IOException from this open is not caught and
                    // leaves read at once.
                    upstream.open(new DataRequest(request.uri, request.postBody, request.position + bytesRead, length2, request.key));
                }
            }
        }

        @Override
        public Uri getUri() {
            return upstream.getUri();
        }

        @Override
        public void close() throws IOException {
            upstream.close();
        }
    }
}
