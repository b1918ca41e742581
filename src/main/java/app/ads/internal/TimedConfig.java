package app.ads.internal;

/** A parser config with the time it was read at, in milliseconds. */
public final class TimedConfig {
    public final ParserConfig config;
    /**
     * Stored as given; whichever clock the caller read it from.
     */
    public final long timeMillis;

    public TimedConfig(ParserConfig config, long timeMillis) {
        this.config = config;
        this.timeMillis = timeMillis;
    }
}
