package app.ads.internal;

import app.util.Clock;

/** Reports the ads' analytics: built once per ads module (ComponentProvider) from the clock, the clock manager and its config. */
public final class AnalyticsReporter {
    public final Clock clock;
    public final ClockManager clockManager;
    public final ReporterConfig config;

    /**
     * Stores the three references as given, with no null check.
     */
    public AnalyticsReporter(Clock clock, ClockManager clockManager, ReporterConfig config) {
        this.clock = clock;
        this.clockManager = clockManager;
        this.config = config;
    }
}
