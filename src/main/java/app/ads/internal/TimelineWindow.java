package app.ads.internal;

/** One window of a timeline: its duration, whether it can be seeked, and the periods it spans. */
public final class TimelineWindow {
    /**
     * Unset until set is called.
     */
    public long durationUs = TimeUtil.TIME_UNSET;
    public long defaultPositionUs;
    public boolean isSeekable;
    public boolean dynamic;
    /** Set on the windows of a timeline that stands in for one not known yet. */
    public boolean isPlaceholder;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    public TimelineWindow set(long durationUs, long defaultPositionUs, boolean isSeekable, boolean isDynamic,
            int firstPeriodIndex, int lastPeriodIndex) {
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.dynamic = isDynamic;
        // set always clears the placeholder flag, so a placeholder must be marked after calling
        // it.
        this.isPlaceholder = false;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        return this;
    }

    /** Whether the window is live: dynamic, with no known end. */
    public boolean hasNext() {
        // A dynamic window with a known duration does not count as live here.
        return dynamic && durationUs == TimeUtil.TIME_UNSET;
    }
}
