/*
 * Builds data sources that put an in-memory prefix in front of an upstream source. create() pairs
 * the fixed prefix with a fresh upstream source, and PrefixedSource.open decides whether a request
 * starts inside the prefix. If it does, reads copy from the prefix and open upstream lazily at the
 * prefix's end; otherwise the request goes straight upstream. Callers open, read until -1, then
 * close.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

/** Creates sources that serve bytes already held in memory first and read the rest of the resource from upstream. */
public final class BufferedSourceProvider implements DataSourceFactory {
    public final DataSourceFactory upstream;
    public final byte[] prefix;

    public BufferedSourceProvider(DataSourceFactory upstream, byte[] prefix) {
        this.upstream = upstream;
        this.prefix = prefix;
    }

    @Override
    public StreamDataSource create() {
        return new PrefixedSource(prefix, upstream.create());
    }

    /** Reads the prefix bytes for positions inside it, then the upstream source from the end of the prefix on. */
    public static final class PrefixedSource implements StreamDataSource {
        private final byte[] prefix;
        private final StreamDataSource upstream;
        private Uri uri;
        private int prefixPosition;
        private long remaining;
        private DataRequest upstreamRequest;
        private boolean upstreamOpen;

        public PrefixedSource(byte[] prefix, StreamDataSource upstream) {
            this.prefix = prefix;
            this.upstream = upstream;
        }

        @Override
        public long open(DataRequest request) throws IOException {
            uri = request.uri;
            // A length of -1 leaves remaining at -1, which read treats as no bound.
            remaining = request.length;
            if (request.position < prefix.length) {
                prefixPosition = (int) request.position;
                // Example: prefix of 100 bytes, request at 30 for 200: the prefix gives 70, so
                // upstream is asked for 130 bytes from position 100; a length of -1 stays -1.
                long upstreamLength = request.length == -1 ? -1 : Math.max(0, request.length - (prefix.length - prefixPosition));
                // When the prefix covers the whole request, no upstream request is made and reads
                // end with -1 after the prefix.
                upstreamRequest = upstreamLength == 0 ? null
                        : new DataRequest(request.uri, request.postBody, prefix.length, upstreamLength, request.key);
                // Returns the requested length without touching upstream, so -1 comes back for an
                // unknown length.
                return request.length;
            }
            // Requests at or past the prefix's end go upstream unchanged, as positions count from
            // the start of the resource.
            prefixPosition = prefix.length;
            upstreamRequest = null;
            upstreamOpen = true;
            return upstream.open(request);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // Zero remaining ends the stream with -1; a zero-length read returns 0.
            if (length == 0 || remaining == 0) {
                return remaining == 0 ? -1 : 0;
            }
            if (remaining != -1) {
                length = (int) Math.min(length, remaining);
            }
            int read;
            // A single read never spans both parts: the prefix bytes are returned alone and the
            // next call continues upstream.
            if (prefixPosition < prefix.length) {
                read = Math.min(length, prefix.length - prefixPosition);
                System.arraycopy(prefix, prefixPosition, buffer, offset, read);
                prefixPosition += read;
            } else {
                // Upstream is opened on the first read past the prefix, and only if a request for
                // it was made.
                if (!upstreamOpen) {
                    if (upstreamRequest == null) {
                        return -1;
                    }
                    upstream.open(upstreamRequest);
                    upstreamOpen = true;
                }
                read = upstream.read(buffer, offset, length);
                if (read == -1) {
                    return -1;
                }
            }
            if (remaining != -1) {
                remaining -= read;
            }
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            // Upstream is closed only if it was opened; prefixPosition and remaining are reset
            // only by the next open.
            uri = null;
            if (upstreamOpen) {
                upstreamOpen = false;
                upstream.close();
            }
        }
    }
}
