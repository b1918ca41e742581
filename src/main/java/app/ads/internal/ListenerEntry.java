package app.ads.internal;

/**
 * A listener of a bandwidth meter's events, as its event dispatcher lists it (ExoPlayer's
 * BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener); marked removed when taken off.
 */
public final class ListenerEntry {
    public AnalyticsHolder listener;
    /**
     * Set when the listener is taken off.
     */
    public boolean removed;
}
