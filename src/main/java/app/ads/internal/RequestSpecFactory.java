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
    public final DataSource create() {
        ForkedExoPlayerAdapter config = this.config;
        String tag = this.tag;
        boolean enabled = this.enabled;
        Objects.requireNonNull(config);
        PlayerConfig playerConfig = config.playerConfig;
        return new DataSourceWrapper(tag, true != enabled ? null : config, playerConfig.first, playerConfig.second);
    }
}
