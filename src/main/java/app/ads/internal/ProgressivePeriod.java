package app.ads.internal;

import android.net.Uri;
import android.os.Handler;

/**
 * The period a MediaPeriodSource makes for its uri: the data source, extractors, dispatchers and
 * allocator it was given, its loader (on ProgressiveLoaderThreadFactory's thread) and handler, its
 * sample queues and whether it was prepared or released. Nothing starts its loading: it reports no
 * tracks, nothing buffered and nothing more to load, and keeps seek positions as they are.
 */
public final class ProgressivePeriod implements StreamCodec {
    /** Read by MediaPeriodSource before it makes a period. */
    public static final Object DEFAULT_DATA = new Object();

    /**
     * The fields from here to priority are kept as the constructor received them. Nothing in this
     * class reads them back.
     */
    public final Uri uri;
    public final StreamDataSource dataSource;
    public final ExtractorWrapper extractor;
    public final HandlerFactory eventDispatcher;
    public final SourceListenerList requestDispatcher;
    public final PlaceholderMarker analyticsCollector;
    public final HandlerQueue callbackDispatcher;
    public final MediaPeriodSource listener;
    public final Allocator2 allocator;
    public final int priority;
    /**
     * The loader runs on the thread from ProgressiveLoaderThreadFactory. No load is ever started
     * on it here.
     */
    public final Loader loader = new Loader(new ProgressiveLoaderThreadFactory());
    /**
     * The no-argument Handler binds to the Looper of the constructing thread. The constructor
     * therefore throws on a thread without one.
     */
    public final Handler handler = new Handler();
    /**
     * Stays empty, because no track is ever given a sample queue.
     */
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public CallbackRegistry callback;
    public boolean prepared;
    public boolean released;

    public ProgressivePeriod(Uri uri, StreamDataSource dataSource, ExtractorWrapper extractor,
            HandlerFactory eventDispatcher, SourceListenerList requestDispatcher, PlaceholderMarker analyticsCollector,
            HandlerQueue callbackDispatcher, MediaPeriodSource listener, Allocator2 allocator, int priority) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractor = extractor;
        this.eventDispatcher = eventDispatcher;
        this.requestDispatcher = requestDispatcher;
        this.analyticsCollector = analyticsCollector;
        this.callbackDispatcher = callbackDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.priority = priority;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return TrackGroupArray.EMPTY;
    }

    @Override
    public long getNextLoadPositionUs() {
        // Long.MIN_VALUE is ExoPlayer's end-of-source value, so the player asks for no further
        // loading.
        return Long.MIN_VALUE;
    }

    @Override
    public void reevaluateBuffer(PositionHolder positionHolder, long playbackPosition) {
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // False means no load was started, which matches getNextLoadPositionUs.
        return false;
    }

    @Override
    public long getBufferedPositionUs() {
        // The same end-of-source value as getNextLoadPositionUs. Keep the two consistent.
        return Long.MIN_VALUE;
    }

    @Override
    public void discardBuffer(long positionUs) {
    }

    @Override
    public long seekToUs(long positionUs) {
        // There is no buffer to snap to, so a seek lands exactly where it was asked.
        return positionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, LongPair2 seekParameters) {
        return positionUs;
    }

    @Override
    public boolean isReady() {
        // Never ready, so a player holding only this period does not leave buffering.
        return false;
    }

    @Override
    public long selectTracks(BaseTrackSelection[] selections, boolean[] position, SampleStream[] flags,
            boolean[] seekInsideBuffer, long positionUs) {
        // The arrays are left untouched, and the start position comes back unchanged.
        return positionUs;
    }

    @Override
    public long getTotalBufferedDurationUs() {
        return 0;
    }
}
