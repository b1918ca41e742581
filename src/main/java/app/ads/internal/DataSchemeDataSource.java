/*
 * open decodes the whole payload into memory and fixes the readable range [readPosition,
 * endPosition). read then copies from that range, and close drops the array. The transfer* and
 * bytesTransferred calls report progress to BaseSource.
 */
package app.ads.internal;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Reads the payload of a data: uri (RFC 2397), base64 or percent-encoded (ExoPlayer's DataSchemeDataSource). */
public final class DataSchemeDataSource extends BaseSource {
    private Uri uri;
    private byte[] data;
    private int readPosition;
    private int endPosition;

    public DataSchemeDataSource() {
        super(false);
    }

    @Override
    public long open(DataRequest request) throws IOException {
        transferInitializing(request);
        uri = request.uri;
        String scheme = uri.getScheme();
        if (!"data".equals(scheme)) {
            throw new IOException("Unsupported scheme: " + scheme);
        }
        String part = uri.getSchemeSpecificPart();
        // The first comma ends the media-type part; for "text/plain,a%20b" the header is
        // "text/plain" and the data is "a b".
        int comma = part.indexOf(',');
        if (comma == -1) {
            throw new IOException("Unexpected URI format: " + uri);
        }
        String dataString = part.substring(comma + 1);
        // Only the header part is searched for the base64 marker, so the same text inside the data
        // has no effect.
        if (part.substring(0, comma).contains(";base64")) {
            try {
                data = Base64.decode(dataString, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                throw new IOException("Error while parsing Base64 encoded string: " + dataString, e);
            }
        } else {
            data = URLDecoder.decode(dataString, "US-ASCII").getBytes(StandardCharsets.UTF_8);
        }
        // A position equal to the length is allowed and yields zero bytes. Clearing data here
        // keeps close from calling transferEnded, since transferStarted was never reached.
        if (request.position > data.length) {
            data = null;
            throw new IOException("position past the end of the data");
        }
        readPosition = (int) request.position;
        // For 10 bytes at position 2 with length 5, the end is 7 and open returns 5. With length
        // -1 the end is 10 and it returns 8.
        endPosition = request.length == -1 ? data.length : (int) Math.min(data.length, readPosition + request.length);
        transferStarted(request);
        return endPosition - readPosition;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 before the end check, so it never reports end of data.
        if (length == 0) {
            return 0;
        }
        int remaining = endPosition - readPosition;
        if (remaining == 0) {
            // -1 means the range is used up.
            return -1;
        }
        int count = Math.min(length, remaining);
        System.arraycopy(data, readPosition, buffer, offset, count);
        readPosition += count;
        bytesTransferred(count);
        return count;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // transferEnded runs only while data is held, so it pairs with the transferStarted call in
        // open.
        if (data != null) {
            data = null;
            transferEnded();
        }
        uri = null;
    }
}
