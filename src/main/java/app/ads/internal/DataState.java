package app.ads.internal;

/**
 * The timeline a player reports to its event listeners, with the manifest it came with (ExoPlayer's
 * Timeline as players hand it out, over the playback thread's Codec). Window navigation knows no
 * shuffle order: the windows play in their index order.
 */
public class DataState {
    /** Repeat modes of the window navigation: off, one window, all windows. */
    public static final int REPEAT_MODE_OFF = 0;
    public static final int REPEAT_MODE_ONE = 1;
    public static final int REPEAT_MODE_ALL = 2;

    public final Codec timeline;
    public final Object manifest;

    public DataState(Codec timeline, Object manifest) {
        this.timeline = timeline;
        this.manifest = manifest;
    }

    /** For timelines that answer every query themselves (forwarding timelines). */
    protected DataState() {
        // Subclasses get the default timeline and a null manifest, so queries they do not override
        // go to Codec.DEFAULT.
        this(Codec.DEFAULT, null);
    }

    /** The number of windows. */
    public int getCount() {
        return timeline.getWindowCount();
    }

    /** The number of periods. */
    public int getFlags() {
        return timeline.getPeriodCount();
    }

    public final boolean isEmpty() {
        return getCount() == 0;
    }

    /** The index of the period with the uid, or -1. */
    public int indexOf(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    /** The uid of the period. */
    public Object get(int periodIndex) {
        // Asks for ids so the period's value, its uid, is filled; a new entry each call.
        return timeline.getPeriod(periodIndex, new TimedEntry(), true).value;
    }

    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, false, defaultPositionProjectionUs);
    }

    public TimedEntry getPeriod(int periodIndex, TimedEntry period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    /** The first window's index, or -1 when there is none. */
    public int isEmpty(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /** The last window's index, or -1 when there is none. */
    public int skip(boolean shuffleModeEnabled) {
        // Count minus one, e.g. 3 windows give 2; the shuffle flag is ignored.
        return isEmpty() ? -1 : getCount() - 1;
    }

    /** The window played after the one at windowIndex in the repeat mode, or -1 at the end. */
    public int getNextPeriodIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Repeat-one stays on the same window, e.g. window 2 gives 2.
        if (repeatMode == REPEAT_MODE_ONE) {
            return windowIndex;
        }
        if (windowIndex == skip(shuffleModeEnabled)) {
            // At the last window repeat-all wraps to the first and off ends; e.g. with 3 windows,
            // 2 gives 0 or -1.
            return repeatMode == REPEAT_MODE_ALL ? isEmpty(shuffleModeEnabled) : -1;
        }
        return windowIndex + 1;
    }

    /** The window played before the one at windowIndex in the repeat mode, or -1 at the start. */
    public int getPreviousPeriodIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == REPEAT_MODE_ONE) {
            return windowIndex;
        }
        // At the first window repeat-all wraps to the last; off gives -1.
        if (windowIndex == isEmpty(shuffleModeEnabled)) {
            return repeatMode == REPEAT_MODE_ALL ? skip(shuffleModeEnabled) : -1;
        }
        return windowIndex - 1;
    }
}
