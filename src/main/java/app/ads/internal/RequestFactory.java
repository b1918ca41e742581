/*
 * Creates an HTTP data source on each call, using the stored user agent name and the adapter's
 * connect and read timeouts. When shared is true, the adapter is also registered as a listener on
 * each new source; when false, no listener is attached.
 */
package app.ads.internal;

import java.util.Objects;

public final class RequestFactory implements DataSourceFactory {
    public final ExoPlayerAdapter source;
    public final String name;
    public final boolean shared;

    public RequestFactory(ExoPlayerAdapter builder, String str, boolean shared) {
        this.source = builder;
        this.name = str;
        this.shared = shared;
    }

    @Override
    public final StreamDataSource create() {
        ExoPlayerAdapter exoAdapter = this.source;
        String userAgent = this.name;
        boolean shared = this.shared;
        Objects.requireNonNull(exoAdapter);
        RequestHeaders headers = new RequestHeaders();
        ExoPlayerAdapter listener;
        if (true != shared) {
            listener = null;
        } else {
            listener = exoAdapter;
        }
        PlayerConfig config = exoAdapter.config;
        // Each source gets its own new RequestHeaders instance.
        BaseSource dataSource = new HttpSource(userAgent, config.connectTimeoutMs, config.readTimeoutMs, true, headers, null, false);
        if (listener != null) {
            dataSource.addListener(listener);
        }
        return dataSource;
    }
}
