package app.ads.internal;

/**
 * Mutable builder for RequestConfig; both timeouts default to 8000.
 */
public final class RequestConfigBuilder implements LoadControl {
    public boolean enabled;
    public SourceId listener;
    public String userAgent;
    public int connectTimeout = 8000;
    public int readTimeout = 8000;
    public final CookieHolder cookieJar = new CookieHolder();


    @Override
    public final RequestConfig build() {
        // The cookie holder instance is handed to the built config rather than copied here.
        RequestConfig config = new RequestConfig(userAgent, connectTimeout, readTimeout, enabled, cookieJar, null, false);
        SourceId sourceId = listener;
        // A listener is attached only when one was set.
        if (sourceId != null) {
            config.addListener(sourceId);
        }
        return config;
    }

}
