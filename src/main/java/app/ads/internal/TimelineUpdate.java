package app.ads.internal;

/**
 * The timeline a MediaPeriodSource publishes: one window of one period of the given duration,
 * seekable or not, for the source's item and, when live, its live settings.
 */
public final class TimelineUpdate extends DataState {
    /** The uid of the one period. */
    public static final Object UID = new Object();

    public final long windowDurationUs;
    public final SourceInfo mediaItem;
    /**
     * Null when the source is not live.
     */
    public final EntryLiveConfig liveConfiguration;

    public TimelineUpdate(long periodDurationUs, long windowDurationUs, boolean isSeekable, SourceInfo mediaItem,
            EntryLiveConfig liveConfiguration) {
        // Period duration and seekability go to the timeline; the window duration is kept
        // separately and may differ.
        super(new FixedTimeline(periodDurationUs, isSeekable), null);
        this.windowDurationUs = windowDurationUs;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }
}
