/*
 * Describes one window and one period of a fixed duration. Index 0 lookups fill the caller's
 * object, and any other index throws.
 */
package app.ads.internal;

/** A timeline of one window holding one period of a fixed duration (TimeUtil.TIME_UNSET while unknown). */
public final class FixedTimeline extends Codec {
    public final long durationUs;
    public final boolean isSeekable;
    /**
     * A fresh object for each timeline, so two timelines of equal duration never share a period
     * uid.
     */
    private final Object uid = new Object();

    public FixedTimeline(long durationUs) {
        // A known duration makes the timeline seekable; TIME_UNSET makes it unseekable.
        this(durationUs, durationUs != TimeUtil.TIME_UNSET);
    }

    public FixedTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds, long defaultPositionProjectionUs) {
        if (windowIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        return window.set(durationUs, 0, isSeekable, false, 0, 0);
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    /** Fills the period: key = window index 0, timestamp = duration, value = the period uid. */
    @Override
    public TimedEntry getPeriod(int periodIndex, TimedEntry period, boolean setIds) {
        if (periodIndex != 0) {
            throw new IndexOutOfBoundsException();
        }
        period.key = 0;
        period.timestamp = durationUs;
        period.value = setIds ? uid : null;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Matches only the uid this instance handed out with setIds true; null or another
        // timeline's uid gives -1.
        return this.uid.equals(uid) ? 0 : -1;
    }
}
