/*
 * Factory for HttpSource instances whose public fields act as the settings for each later create
 * call.
 */
package app.ads.internal;

/**
 * Mutable factory of HTTP data sources (HttpSource); both timeouts default to 8000.
 */
public final class RequestConfigBuilder implements DataSourceFactory {
    public boolean enabled;
    public SourceId listener;
    public String userAgent;
    public int connectTimeout = 8000;
    public int readTimeout = 8000;
    /**
     * One RequestHeaders instance is passed to every source this factory creates, so they all
     * share it.
     */
    public final RequestHeaders cookieJar = new RequestHeaders();


    @Override
    public final HttpSource create() {
        HttpSource config = new HttpSource(userAgent, connectTimeout, readTimeout, enabled, cookieJar, null, false);
        SourceId sourceId = listener;
        // A listener is attached only when one is set.
        if (sourceId != null) {
            config.addListener(sourceId);
        }
        return config;
    }

}
