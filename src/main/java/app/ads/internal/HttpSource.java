/*
 * Opens an HTTP(S) connection for a DataRequest, following redirects itself, checks the status
 * code and content type, and then serves body bytes until the requested or announced length is
 * used up. open() must come before read(). The base source's transfer callbacks follow each stage:
 * initializing, started, every chunk read or skipped, and ended.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Reads a uri over HTTP(S): range requests, redirects, timeouts; the response headers stay readable after open. */
public final class HttpSource extends BaseSource implements HeaderSource {
    /**
     * The loop sends up to MAX_REDIRECTS + 1 requests, so 20 redirects are followed and a 21st
     * redirect response fails the open.
     */
    private static final int MAX_REDIRECTS = 20;

    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean allowCrossProtocolRedirects;
    public final RequestHeaders requestHeaders;
    public final Predicate<String> contentTypeFilter;
    public final boolean keepPostFor302Redirects;

    private DataRequest request;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private Map<String, List<String>> responseHeaders;
    /**
     * Bytes the caller may read after any skipped prefix, or -1 when unknown; read() stops once
     * bytesRead reaches it.
     */
    private long bytesToRead;
    private long bytesRead;
    /**
     * Set only once the body stream is open, so close() calls transferEnded() once, and never for
     * an open that failed earlier.
     */
    private boolean opened;

    public HttpSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects,
            RequestHeaders requestHeaders, Predicate<String> contentTypeFilter, boolean keepPostFor302Redirects) {
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestHeaders = requestHeaders;
        this.contentTypeFilter = contentTypeFilter;
        this.keepPostFor302Redirects = keepPostFor302Redirects;
    }

    @Override
    public long open(DataRequest request) throws IOException {
        this.request = request;
        bytesRead = 0;
        transferInitializing(request);
        connection = connect(request);
        int code = connection.getResponseCode();
        responseHeaders = connection.getHeaderFields();
        // Headers are stored before the status check, so getHeaders() still returns a failed
        // response's headers.
        if (code < 200 || code > 299) {
            closeConnection();
            throw new IOException("Response code: " + code + " for " + request.uri);
        }
        String contentType = connection.getContentType();
        // A null filter accepts every type; the content type itself may be null and is passed to
        // the filter as is.
        if (contentTypeFilter != null && !contentTypeFilter.test(contentType)) {
            closeConnection();
            throw new IOException("Invalid content type: " + contentType);
        }
        // A server that ignores the range answers 200 from the start, so the skipped part is read away.
        long bytesToSkip = code == 200 && request.position != 0 ? request.position : 0;
        long contentLength = connection.getContentLengthLong();
        // An explicit request length takes priority. Otherwise the body length minus the skipped
        // prefix is used: position 1000 answered with 200 and a Content-Length of 5000 leaves 4000
        // bytes to read.
        if (request.length != -1) {
            bytesToRead = request.length;
        } else {
            bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : -1;
        }
        inputStream = connection.getInputStream();
        opened = true;
        transferStarted(request);
        // The skip comes after transferStarted, so skipped bytes count in bytesTransferred but not
        // in bytesRead.
        skip(bytesToSkip);
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) {
                return -1;
            }
            // The cast cannot overflow, because the minimum is never larger than length.
            length = (int) Math.min(length, remaining);
        }
        int read = inputStream.read(buffer, offset, length);
        // An early end is an error only when the length is known; with -1 it is the normal end of
        // data.
        if (read == -1) {
            if (bytesToRead != -1) {
                throw new IOException("Stream ended " + (bytesToRead - bytesRead) + " bytes early");
            }
            return -1;
        }
        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        // After redirects this is the connection's final URL rather than request.uri; it is null
        // before open and after close.
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public Map<String, List<String>> getHeaders() {
        return responseHeaders == null ? Collections.<String, List<String>>emptyMap() : responseHeaders;
    }

    @Override
    public void close() throws IOException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            inputStream = null;
            closeConnection();
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    private HttpURLConnection connect(DataRequest request) throws IOException {
        URL url = new URL(request.uri.toString());
        byte[] body = request.postBody;
        // Each pass sends one request; a redirect with a Location header moves on to the next pass
        // with the resolved URL.
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            for (Map.Entry<String, String> property : requestHeaders.snapshot().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
            // Position 100 with length 50 gives bytes=100-149, and position 100 with length -1
            // gives the open-ended bytes=100-.
            if (request.position != 0 || request.length != -1) {
                String range = "bytes=" + request.position + "-";
                if (request.length != -1) {
                    range += request.position + request.length - 1;
                }
                connection.setRequestProperty("Range", range);
            }
            // This is set after the request headers, so it replaces any User-Agent among them.
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            // Redirects are followed here rather than by the connection, so the protocol check and
            // the body rules below apply to every hop.
            connection.setInstanceFollowRedirects(false);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            boolean redirect = code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
            // A redirect status without a Location header is returned as is, and open() then
            // rejects it as a non-2xx code.
            if (!redirect || location == null) {
                return connection;
            }
            connection.disconnect();
            URL next = new URL(url, location);
            if (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                throw new IOException("Disallowed cross-protocol redirect to " + next);
            }
            // The body is dropped for 300, 301 and 303, and for 302 unless keepPostFor302Redirects
            // is set. Later hops then use the default method, because POST is set only while body
            // is non-null.
            if (body != null && !(code == 307 || code == 308 || (code == 302 && keepPostFor302Redirects))) {
                body = null;
            }
            url = next;
        }
        throw new IOException("Too many redirects: " + request.uri);
    }

    private void skip(long count) throws IOException {
        // Reads and discards the prefix in chunks of up to 4096 bytes; if the stream ends before
        // count is reached, the open fails.
        byte[] scratch = new byte[4096];
        while (count > 0) {
            int read = inputStream.read(scratch, 0, (int) Math.min(count, scratch.length));
            if (read == -1) {
                throw new IOException("Stream ended while skipping");
            }
            count -= read;
            bytesTransferred(read);
        }
    }

    private void closeConnection() {
        // The null check lets both a failed open and close() call this, and repeated calls do
        // nothing.
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
