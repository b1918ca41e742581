/*
 * Performs one blocking HTTP request over HttpURLConnection. It sets the request's headers, may
 * send a POST body, then reads the status, the headers and the whole body. These are returned as a
 * NetworkResponse, or the request fails with an exception.
 */
package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Network of the SDK's request queue: performs one request over HttpURLConnection and returns the raw response.
 */
public class AssetRequestBase {
    public AssetRequestBase(ResponseDelivery delivery) {
    }

    /** Method 0 is GET, any other sends the request's body as POST. I/O failures are thrown unchecked. */
    public NetworkResponse performRequest(Request<?> request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.getBody();
            // A nonzero cacheKeyMode switches to POST; with 0 the connection keeps its default
            // GET. With a null body, the POST is sent with nothing written.
            if (request.cacheKeyMode != 0) {
                connection.setRequestMethod("POST");
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int code = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            List<Map.Entry<String, String>> allHeaders = new ArrayList<>();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, so it is left out of
                // both header collections.
                if (field.getKey() == null) {
                    continue;
                }
                for (String value : field.getValue()) {
                    // The case-insensitive map keeps only the last value per name, while
                    // allHeaders keeps every one. Two Set-Cookie values a and b leave b in headers
                    // and both in allHeaders.
                    headers.put(field.getKey(), value);
                    allHeaders.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                }
            }
            // Codes of 400 and above carry their body on the error stream, which can be null,
            // hence the check below.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        data.write(buffer, 0, n);
                    }
                }
            }
            // The body is read before this check, so a redirect or error response still drains its
            // stream, but the data is dropped and an IOException is raised.
            if (code < 200 || code > 299) {
                throw new IOException("Unexpected response code " + code + " for " + request.url);
            }
            return new NetworkResponse(data.toByteArray(), headers, allHeaders);
        } catch (IOException e) {
            // Every IOException, including the status one above, leaves as UncheckedIOException;
            // the finally block still disconnects.
            throw new UncheckedIOException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
