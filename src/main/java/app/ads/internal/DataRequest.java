package app.ads.internal;

import android.net.Uri;

/** Describes the part of a resource to read: its uri, an optional request body, the start position, the length (-1 reads to the end) and a cache key. */
public final class DataRequest {
    public final Uri uri;
    public final byte[] postBody;
    public final long position;
    public final long length;
    public final String key;

    /**
     * Stored as given; postBody is not copied, and length -1 means read to the end.
     */
    public DataRequest(Uri uri, byte[] postBody, long position, long length, String key) {
        this.uri = uri;
        this.postBody = postBody;
        this.position = position;
        this.length = length;
        this.key = key;
    }

    @Override
    public String toString() {
        return "DataRequest[" + uri + ", " + position + ", " + length + ", " + key + "]";
    }
}
