/*
 * Creates HTTP data sources that use a player configuration's timeouts. The tag is passed on to
 * each source, and the enabled flag decides whether the adapter is attached as a callback.
 */
package app.ads.internal;

import java.util.Objects;

public final class RequestSpecFactory implements DataSourceFactory {
    public final ForkedExoPlayerAdapter config;
    public final String tag;
    public final boolean enabled;

    public RequestSpecFactory(ForkedExoPlayerAdapter config, String tag, boolean enabled) {
        this.config = config;
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public final StreamDataSource create() {
        ForkedExoPlayerAdapter config = this.config;
        String tag = this.tag;
        boolean enabled = this.enabled;
        // A null adapter fails here, before its configuration is read.
        Objects.requireNonNull(config);
        PlayerConfig playerConfig = config.flagResolver;
        // An HTTP source with the config's timeouts; it reports its transfers to the adapter only when enabled.
        HttpSource source = new HttpSource(tag, playerConfig.connectTimeoutMs, playerConfig.readTimeoutMs, true, new RequestHeaders(), null, false);
        if (enabled) {
            source.addCallback(config);
        }
        return source;
    }
}
