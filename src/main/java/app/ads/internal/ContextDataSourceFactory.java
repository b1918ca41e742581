/*
 * Creates data sources that read a uri according to its scheme, and each new source gets the same
 * listener. For http and https, LocalSource opens an HttpSource and passes every read and close to
 * it. For other uris it opens a local stream, skips to the requested position and counts down the
 * requested length. The transfer events are reported in the order initializing, started, bytes,
 * ended.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Makes sources that read a uri by its scheme: http(s) over the network, assets from the app, files and content through the resolver. */
public final class ContextDataSourceFactory implements DataSourceFactory {
    public final Context context;
    public final SourceId listener;

    public ContextDataSourceFactory(Context context, SourceId listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public StreamDataSource create() {
        LocalSource source = new LocalSource(context);
        // The listener is added to each source separately, so every source created reports to it.
        source.addListener(listener);
        return source;
    }

    /** Reads http(s) uris with an HttpSource and every other uri as a local stream. */
    public static final class LocalSource extends BaseSource {
        private final Context context;
        private HttpSource http;
        private InputStream stream;
        private Uri uri;
        private long bytesRemaining;

        public LocalSource(Context context) {
            super(false);
            this.context = context;
        }

        @Override
        public long open(DataRequest request) throws IOException {
            uri = request.uri;
            String scheme = uri == null ? null : uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                http = new HttpSource(null, 8000, 8000, true, new RequestHeaders(), null, false);
                // On this path the source's own transfer events are never raised, and read and
                // close only forward to the HttpSource.
                return http.open(request);
            }
            transferInitializing(request);
            stream = openStream(uri);
            long skipped = 0;
            // skip may move fewer bytes than asked. For example, a position of 100 may take one
            // step of 60 and then one of 40. A step of 0 or less means the stream ended before the
            // position was reached.
            while (skipped < request.position) {
                long step = stream.skip(request.position - skipped);
                if (step <= 0) {
                    throw new EOFException();
                }
                skipped += step;
            }
            // A length of -1 means the read is unbounded, and read then goes on until the stream
            // ends. open returns the length unchanged, including -1.
            bytesRemaining = request.length;
            transferStarted(request);
            return request.length;
        }

        private InputStream openStream(Uri uri) throws IOException {
            if (uri == null) {
                throw new IOException("No uri to read");
            }
            String path = uri.getPath();
            boolean asset = "asset".equals(uri.getScheme())
                    || ("file".equals(uri.getScheme()) && path != null && path.startsWith("/android_asset/"));
            if (asset) {
                String name = path.startsWith("/android_asset/") ? path.substring(15) : path.substring(1);
                return context.getAssets().open(name, AssetManager.ACCESS_RANDOM);
            }
            // Any other uri, such as a file or content uri, is opened through the content
            // resolver, which can return null rather than throw.
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
            return in;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (http != null) {
                return http.read(buffer, offset, length);
            }
            if (length == 0) {
                return 0;
            }
            if (bytesRemaining == 0) {
                return -1;
            }
            // For example, with 10 bytes remaining and a buffer length of 4096, at most 10 bytes
            // are read. With -1 remaining, the whole buffer length may be read.
            int toRead = bytesRemaining == -1 ? length : (int) Math.min(length, bytesRemaining);
            int read = stream.read(buffer, offset, toRead);
            // At the end of the stream, neither the remaining count nor the transfer byte count
            // changes.
            if (read == -1) {
                return -1;
            }
            if (bytesRemaining != -1) {
                bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            uri = null;
            if (http != null) {
                HttpSource closing = http;
                // The field is cleared before closing, so the source is left without an http
                // delegate even if close throws.
                http = null;
                closing.close();
                return;
            }
            if (stream != null) {
                try {
                    stream.close();
                } finally {
                    stream = null;
                    transferEnded();
                }
            }
        }
    }
}
