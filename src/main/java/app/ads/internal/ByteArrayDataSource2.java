/*
 * Serves reads from an in-memory byte array as a stream data source: open sets a start position
 * and a byte count from the request, read copies forward from there and consumes the count, and
 * close clears only the uri.
 */
package app.ads.internal;

import android.net.Uri;

import ads.util.AdsUtil;
import java.io.IOException;
import java.util.Objects;

/**
 * A StreamDataSource implementation that serves data from an in-memory byte array.
 */
public final class ByteArrayDataSource2 implements StreamDataSource {
    public final byte[] data;
    public int bytesRemaining;
    public Uri uri;
    public int position;

    public ByteArrayDataSource2(byte[] data) {
        Objects.requireNonNull(data);
        AdsUtil.checkArgument(data.length > 0);
        this.data = data;
    }

    @Override
    public final long open(DataRequest dataSpec) throws IOException {
        uri = dataSpec.uri;
        long offset = dataSpec.position;
        position = (int) offset;
        long requestedLength = dataSpec.length;
        // A length of -1 means read to the end: with 10 bytes and position 4, bytesRemaining is 6.
        bytesRemaining = (int) (requestedLength == -1 ? data.length - offset : requestedLength);
        // Rejects empty or overrunning ranges; for example, position 8 with length 5 on a 10-byte
        // array gives 13, which exceeds 10.
        if (bytesRemaining <= 0 || position + bytesRemaining > data.length) {
            throw new IOException(new StringBuilder(77)
                .append("Unsatisfiable range: [")
                .append(position)
                .append(", ")
                .append(requestedLength)
                .append("], length: ")
                .append(data.length)
                .toString());
        }
        return bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        // Returns -1 as end of data once the opened range is used up.
        if (bytesRemaining == 0) {
            return -1;
        }
        // Reads are capped at what remains, so a 100-byte request with 6 bytes left copies 6.
        int toRead = Math.min(length, bytesRemaining);
        System.arraycopy(data, position, buffer, offset, toRead);
        position += toRead;
        bytesRemaining -= toRead;
        return toRead;
    }

    @Override
    public final void close() {
        uri = null;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
