package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A source of media bytes: open a request, read from it until -1, then close it. */
public interface StreamDataSource {
    /** Opens the request and returns the number of bytes that can be read, or -1 when unknown. */
    long open(DataRequest request) throws IOException;

    /** Reads up to length bytes into buffer at offset; returns -1 at the end of the data. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** The uri being read, or null when closed. */
    Uri getUri();

    /**
     * Ends the request that open started; after this, getUri returns null.
     */
    void close() throws IOException;

    /** Adds a listener of this source's transfers; a source that reports none ignores it. */
    default void addListener(SourceId listener) {
    }

    /** The response headers of the open request (none by default). */
    default Map<String, List<String>> getResponseHeaders() {
        // The default map is empty and immutable, so callers must not add to it.
        return Collections.emptyMap();
    }
}
