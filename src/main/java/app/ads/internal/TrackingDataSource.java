package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

/**
 * The HTTP source an ad video player adapter creates for each load: it reopens the connection after
 * a broken one, up to the retry count, and tells the adapter of its transfers when one is given.
 */
public final class TrackingDataSource implements StreamDataSource {
    private final StreamDataSource upstream;

    public TrackingDataSource(String userAgent, SourceId listener, int connectTimeoutMillis, int readTimeoutMillis,
            int retryCount) {
        HttpSource source = new HttpSource(userAgent, connectTimeoutMillis, readTimeoutMillis, true, new RequestHeaders(), null,
                false);
        // A null listener means no transfer events reach the adapter.
        if (listener != null) {
            source.addListener(listener);
        }
        // Every call goes through this resuming wrapper, which reopens the connection up to
        // retryCount times after a broken one.
        upstream = new MultiConnectionSourceProvider.Resuming(source, retryCount);
    }

    @Override
    public long open(DataRequest request) throws IOException {
        return upstream.open(request);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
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
