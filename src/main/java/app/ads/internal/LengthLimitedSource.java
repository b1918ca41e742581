package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A source that serves the first length bytes of a byte array held in memory for the positions
 * they cover and reads the rest of the resource from upstream (as {@link BufferedSourceProvider}'s
 * sources do).
 */
public final class LengthLimitedSource implements StreamDataSource {
    public final StreamDataSource source;

    public LengthLimitedSource(ByteArrayHolder prefix, int length, StreamDataSource upstream) {
        // With an equal length the array is shared as is; otherwise its first length bytes are
        // copied, e.g. 10 of a 16-byte prefix.
        byte[] bytes = length == prefix.data.length ? prefix.data : Arrays.copyOf(prefix.data, length);
        this.source = new BufferedSourceProvider.PrefixedSource(bytes, upstream);
    }

    @Override
    public long open(DataRequest request) throws IOException {
        // All calls go to the prefixed source built in the constructor.
        return source.open(request);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }
}
