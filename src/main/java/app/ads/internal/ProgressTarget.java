package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A player as the playback thread's updates of its playback info reach it (ExoPlayer's ExoPlayerImpl,
 * handlePlaybackInfo): the operations not yet acknowledged, the discontinuity and play-when-ready change
 * waiting to be reported, the masked position and the timelines of its media sources.
 */
public abstract class ProgressTarget {
    /** Operations sent to the playback thread and not yet acknowledged. */
    public int remaining;
    /** Whether a position discontinuity waits to be reported, and its reason. */
    public boolean changed;
    /**
     * The reason for the pending discontinuity. It is read together with changed.
     */
    public int current;
    /** Why play-when-ready last changed. */
    public int lastBucket;
    /** The playback info the listeners last heard. */
    public ComponentHolder defaultComponent;
    /** The window index and position shown while operations are pending; -1 and 0 when none. */
    public int lastIndex;
    /**
     * This is paired with lastIndex. Set both together, so a position is never shown against a
     * stale or cleared index.
     */
    public long position;
    /** The player's media sources, in playlist order. */
    public final List<MediaSourceSnapshot> queuedItems = new ArrayList<>();

    /** Reports the new playback info to the listeners, with what changed. */
    public abstract void dispatch(ComponentHolder playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex);

    /** The position in the period's window of a position in the period, given the timeline. */
    public abstract void queue(DataState timeline, KeyedValue periodId, long positionUs);
}
