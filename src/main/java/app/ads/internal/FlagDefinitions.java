package app.ads.internal;

/** Flags of the view-visibility tracking (ViewVisibilityTracker2). */
public final class FlagDefinitions {
    /** Lets an ad unit that asks for its own interval use VIEW_TRACKING_INTERVAL (off). */
    public static final Flag<Boolean> VIEW_TRACKING_OVERRIDE = Flag.ofBoolean("gads:view_tracking:custom_interval:enabled", false);
    /** The view-tracking interval in ms for such ad units. */
    public static final Flag<Long> VIEW_TRACKING_INTERVAL = Flag.ofLong("gads:view_tracking:custom_interval_ms", ViewTracker.DEFAULT_INTERVAL);
}
