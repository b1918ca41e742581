/*
 * Exposes an HttpURLConnection's response body as an InputStream, reading the error stream when
 * getInputStream throws, and disconnects the connection once the stream is closed.
 */
package app.ads.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        // The stream is opened in a static helper because the super call must come first, before
        // any instance field is set.
        super(openStream(connection));
        this.connection = connection;
    }

    // falls back to the error stream when the response has no regular body
    private static InputStream openStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException ignored) {
            return connection.getErrorStream();
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Runs after the wrapped stream is closed, so the connection is released last.
        connection.disconnect();
    }
}
