package app.ads.internal;

/** Pings URLs (a GET of each URL handed to loadUrl) under one user agent, through the SDK's ping requests (KeyValueStore); failures are logged. */
public class FallbackClient {
    public final String userAgent;

    public FallbackClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public void loadUrl(String url) {
        // A new store per URL, so pings share no state.
        new KeyValueStore(userAgent).put(url);
    }
}
