package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.util.AdsUtil;

/**
 * Sends the SDK's ping requests (a GET of a tracking URL) under one user agent; failures are logged, not thrown.
 */
public final class KeyValueStore {
    public final String userAgent;

    public KeyValueStore(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Pings the URL and returns whether the server answered with a 2xx code. */
    public final boolean put(String url) {
        // Kept outside the try so that finally can disconnect even after a failure.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A null agent leaves the platform's default User-Agent header in place.
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            // A ping must reach the server each time rather than come from a cache.
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            // Codes below 400 have their body on the input stream, others on the error stream. A
            // null error stream is skipped by try-with-resources.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                // The body is not needed; the connection is closed below.
            }
            // Only 2xx counts as success; for example, 204 returns true and 302 or 404 returns
            // false.
            if (code < 200 || code >= 300) {
                AdsUtil.logWarning("Received non-success response code " + code + " from pinging URL: " + url);
                return false;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            AdsUtil.logWarning("Error while pinging URL: " + url + ". " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
