package app.ads.internal;

import app.util.Clock;

/** What IdGeneratorFactory builds: the clock, the session's config value, the request id it drew from the session counter and the ad unit of the request. */
public final class IdGenerator {
    public final Clock clock;
    public final ConfigValue config;
    /**
     * Already drawn from the session counter before construction; the constructor does not advance
     * it.
     */
    public final String requestId;
    public final String adUnitPath;

    public IdGenerator(Clock clock, ConfigValue config, String requestId, String adUnitPath) {
        this.clock = clock;
        this.config = config;
        this.requestId = requestId;
        this.adUnitPath = adUnitPath;
    }
}
