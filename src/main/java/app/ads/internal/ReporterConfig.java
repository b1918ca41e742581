package app.ads.internal;

/** The config an analytics reporter (AnalyticsReporter) is built with; nothing reads members yet. */
public interface ReporterConfig {
}
