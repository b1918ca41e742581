package app.ads.internal;

/**
 * Reports an ad web view's metrics.
 */
public interface MetricsReporter {
}
