/*
 * Holds one boolean flag under the key shown, off by default.
 */
package app.ads.internal;

public final class VideoMetricFlags {
    public static final Flag<Boolean> metricReportingEnabled = Flag.ofBoolean("gads:video:metric_reporting_enabled", false);
}
