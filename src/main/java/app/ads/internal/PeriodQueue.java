package app.ads.internal;

/**
 * The media periods an analytics collector knows of, the one loading last (ExoPlayer's
 * AnalyticsCollector.MediaPeriodQueueTracker).
 */
public final class PeriodQueue {
    /**
     * Starts as an empty list, so no period is known until the field is set.
     */
    public ImmutableFutureList<KeyedValue> periods = new ImmutableFutureList<>(new Object[0]);
}
