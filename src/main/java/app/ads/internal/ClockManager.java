package app.ads.internal;

/** The clock manager an analytics reporter (AnalyticsReporter) is built with; nothing reads members yet. */
public interface ClockManager {
}
