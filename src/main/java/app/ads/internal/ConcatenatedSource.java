/*
 * Joins several media sources into one that plays them in sequence. prepare prepares each child
 * with a callback bound to its index. Once every child has reported a timeline, onChildRefreshed
 * builds a Joined timeline over copies of them and tells the listener, so nothing is reported
 * before all children have refreshed. createPeriod maps a global period index onto the child that
 * owns it and records that child in an identity map, so releasePeriod hands the period back to the
 * same child. Joined offsets window and period indexes by the counts of the children before the
 * one asked.
 */
package app.ads.internal;

import java.util.IdentityHashMap;
import java.util.Map;

/** Plays several media sources one after the other: its timeline is theirs joined, window after window. */
public final class ConcatenatedSource implements MediaSource {
    public final boolean isAtomic;
    public final MediaSource[] sources;
    /**
     * The latest timeline of each child, by index; an entry is null until that child has
     * refreshed.
     */
    private final Codec[] timelines;
    private final Object[] manifests;
    /**
     * Keyed by identity so each period goes back to the exact child that created it.
     */
    private final Map<MediaTrackSource, MediaSource> periodSources = new IdentityHashMap<>();
    private SourceListener listener;
    private Codec timeline;

    public ConcatenatedSource(boolean isAtomic, MediaSource... sources) {
        this.isAtomic = isAtomic;
        this.sources = sources;
        this.timelines = new Codec[sources.length];
        this.manifests = new Object[sources.length];
    }

    @Override
    public void prepare(InternalPlayer player, boolean isTopLevelSource, SourceListener listener) {
        this.listener = listener;
        // With no children, no callback would ever come, so the default timeline is reported at
        // once.
        if (sources.length == 0) {
            listener.onSourceInfoRefreshed(Codec.DEFAULT, null);
            return;
        }
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            // Children are prepared as non-top-level, each with a callback that carries its own
            // index.
            sources[i].prepare(player, false, (timeline, manifest) -> onChildRefreshed(index, timeline, manifest));
        }
    }

    private synchronized void onChildRefreshed(int index, Codec childTimeline, Object manifest) {
        timelines[index] = childTimeline;
        manifests[index] = manifest;
        // Returns until every child has a timeline; after that, a later refresh of any child
        // rebuilds the whole joined timeline.
        for (Codec child : timelines) {
            if (child == null) {
                return;
            }
        }
        // The arrays are cloned so that later child refreshes do not change a timeline or manifest
        // array already handed out.
        timeline = new Joined(timelines.clone());
        // releaseListener may already have cleared the listener, in which case the refresh is kept
        // but not reported.
        if (listener != null) {
            listener.onSourceInfoRefreshed(timeline, manifests.clone());
        }
    }

    @Override
    public void releaseSource() {
        for (MediaSource source : sources) {
            source.releaseSource();
        }
    }

    @Override
    public synchronized MediaTrackSource createPeriod(int periodIndex, ChunkPool allocator) {
        for (int i = 0; i < sources.length; i++) {
            // A child without a timeline yet counts as one period. Example: with children of 2 and
            // 3 periods, index 3 passes the first child and becomes 3 - 2 = 1, so period 1 of the
            // second child.
            int count = timelines[i] == null ? 1 : timelines[i].getPeriodCount();
            if (periodIndex < count) {
                MediaTrackSource period = sources[i].createPeriod(periodIndex, allocator);
                periodSources.put(period, sources[i]);
                return period;
            }
            periodIndex -= count;
        }
        // Reached when the index is at or past the total period count.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public synchronized void releasePeriod(MediaTrackSource period) {
        MediaSource source = periodSources.remove(period);
        // Periods that are unknown or already released are ignored.
        if (source != null) {
            source.releasePeriod(period);
        }
    }

    @Override
    public void releaseListener() {
        listener = null;
        for (MediaSource source : sources) {
            source.releaseListener();
        }
    }

    /** The children's timelines one after the other. */
    static final class Joined extends Codec {
        private final Codec[] children;

        Joined(Codec[] children) {
            this.children = children;
        }

        @Override
        public int getWindowCount() {
            int count = 0;
            for (Codec child : children) {
                count += child.getWindowCount();
            }
            return count;
        }

        @Override
        public TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setIds, long projectionUs) {
            int firstPeriod = 0;
            for (Codec child : children) {
                // Subtracts each earlier child's window count, then shifts the found window's
                // period indexes by the periods of earlier children. Example: first child with 2
                // windows and 4 periods, window 2 is window 0 of the second child, with period
                // indexes raised by 4.
                if (windowIndex < child.getWindowCount()) {
                    child.getWindow(windowIndex, window, setIds, projectionUs);
                    window.firstPeriodIndex += firstPeriod;
                    window.lastPeriodIndex += firstPeriod;
                    return window;
                }
                windowIndex -= child.getWindowCount();
                firstPeriod += child.getPeriodCount();
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            int count = 0;
            for (Codec child : children) {
                count += child.getPeriodCount();
            }
            return count;
        }

        @Override
        public TimedEntry getPeriod(int periodIndex, TimedEntry period, boolean setIds) {
            int firstWindow = 0;
            for (Codec child : children) {
                if (periodIndex < child.getPeriodCount()) {
                    child.getPeriod(periodIndex, period, setIds);
                    // Only an Integer key is shifted, by the windows of earlier children; keys of
                    // any other type pass unchanged.
                    if (period.key instanceof Integer) {
                        period.key = (Integer) period.key + firstWindow;
                    }
                    return period;
                }
                periodIndex -= child.getPeriodCount();
                firstWindow += child.getWindowCount();
            }
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            int firstPeriod = 0;
            for (Codec child : children) {
                // Children are asked in order and the first that knows the uid wins, offset by the
                // periods of earlier children; -1 when none knows it.
                int index = child.getIndexOfPeriod(uid);
                if (index != -1) {
                    return firstPeriod + index;
                }
                firstPeriod += child.getPeriodCount();
            }
            return -1;
        }
    }
}
