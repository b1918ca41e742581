package app.ads.internal;

import app.util.Clock;

/** The config provider made from the app's context, the config source, the request parameters and the clock. */
public final class ConfigProviderImpl {
    public final AppContext context;
    public final ConfigSource config;
    public final ParamsHolder params;
    public final Clock clock;

    /**
     * Keeps all four references as given, with no null checks.
     */
    public ConfigProviderImpl(AppContext context, ConfigSource config, ParamsHolder params, Clock clock) {
        this.context = context;
        this.config = config;
        this.params = params;
        this.clock = clock;
    }
}
