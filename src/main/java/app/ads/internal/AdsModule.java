package app.ads.internal;

/** Dagger module of the ads component: keeps the analytics reporter once ComponentProvider has built it. */
public final class AdsModule {
    /** Null until first provided. */
    public AnalyticsReporter analyticsReporter;
}
