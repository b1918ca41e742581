/*
 * Loads media from one URI into per-track sample queues and exposes them to a player as selectable
 * tracks. prepare starts a LoadTask on the calling thread's Looper. The extractor then reports
 * through track, endTracks and the seek map setters, and the setters and endTracks post
 * prepareRunnable. seekToUs either advances enabled queues within their buffers or records a
 * pending reset position, which the next startLoading turns into an extractor seek.
 * continueLoading restarts loading whenever the loader is idle.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import ads.util.AdsUtil;

import java.util.Objects;

public final class Dispatcher implements MediaTrackSource, ExtractorOutput {
    /**
     * Position of the latest seek, reported by readDiscontinuity and used as the buffered position
     * when no timestamp is queued.
     */
    public long lastSeekPositionUs;
    public TrackGroupArray trackGroups;
    public long durationUs;
    /**
     * One flag per queue, indexed by queue position, and enabledTrackCount counts the true
     * entries.
     */
    public boolean[] trackEnabledStates;
    public CallbackRegistry callback;
    /**
     * While set, continueLoading returns false and getBufferedPositionUs returns Long.MIN_VALUE,
     * and seekToUs clears it.
     */
    public boolean loadingFinished;
    public Reader seekMap;
    public boolean[] trackIsAudioVideoFlags;
    public boolean haveAudioVideoTracks;
    public boolean released;
    public boolean tracksBuilt;
    public boolean prepared;
    /**
     * Stays false until the first selectTracks call, which is the only call that disables unpicked
     * queues.
     */
    public boolean seenFirstTrackSelection;
    public boolean notifyDiscontinuity;
    public int enabledTrackCount;
    public int extractedSamplesCountAtStartOfLoad;
    public final Uri uri;
    public final StreamDataSource dataSource;
    /**
     * Retry count given to each LoadTask, where -1 lets startLoading pick 3 or 6.
     */
    public final int minLoadableRetryCount;
    public final Handler eventHandler;
    public final Marker4 eventListener;
    public final SourceListener listener;
    public final ChunkPool allocator;
    public final long continueLoadingCheckIntervalBytes;
    public final Loader loader;
    public final ExtractorHolder extractorHolder;
    public final ConditionVariable loadCondition;
    public final Runnable prepareRunnable;
    public final Runnable continueLoadingRunnable;
    public final Handler handler;
    // -9223372036854775807L marks an unset position
    public long pendingResetPositionUs;
    public final SparseArray<SampleQueue> sampleQueues;
    public long length;

    public Dispatcher(Uri uri, StreamDataSource dataSource, Extractor[] extractors, int minLoadableRetryCount, Handler eventHandler, Marker4 eventListener, SourceListener listener, ChunkPool allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.listener = listener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        loader = new Loader();
        extractorHolder = new ExtractorHolder(extractors, this);
        loadCondition = new ConditionVariable();
        prepareRunnable = new CacheUpdateTask(this);
        continueLoadingRunnable = new ContinueLoadingRunnable(this);
        // The no-argument Handler binds to the constructing thread's Looper, so posted runnables
        // run on that thread.
        handler = new Handler();
        pendingResetPositionUs = -9223372036854775807L;
        sampleQueues = new SparseArray<>();
        length = -1L;
    }

    /**
     * Once prepared, this must run only with a reset pending. The seek map converts the reset time
     * into a byte position, and the loadable is told to seek there before starting.
     */
    public final void startLoading() {
        ExtractingLoadable loadable = new ExtractingLoadable(this, uri, dataSource, extractorHolder, loadCondition);
        boolean prepared = this.prepared;
        boolean z = true;
        if (prepared) {
            AdsUtil.checkState(isPendingReset());
            long durationUs = this.durationUs;
            // A reset at or past a known duration leaves nothing to load, so loading finishes
            // without starting a task.
            if (durationUs != -9223372036854775807L && this.pendingResetPositionUs >= durationUs) {
                loadingFinished = true;
                this.pendingResetPositionUs = -9223372036854775807L;
                return;
            }
            long position = this.seekMap.getPosition(this.pendingResetPositionUs);
            long pendingResetPositionUs = this.pendingResetPositionUs;
            loadable.positionHolder.position = position;
            loadable.seekTimeUs = pendingResetPositionUs;
            loadable.pendingExtractorSeek = true;
            this.pendingResetPositionUs = -9223372036854775807L;
        }
        extractedSamplesCountAtStartOfLoad = getExtractedSamplesCount();
        int minLoadableRetryCount = this.minLoadableRetryCount;
        // An explicit minLoadableRetryCount is used as given. With -1, the count is 6 only when
        // the source is prepared, its length is unknown and the seek map has no known duration;
        // otherwise it is 3. For example, prepared with length -1 and a null seek map gives 6, and
        // unprepared gives 3.
        int i = 6;
        if (minLoadableRetryCount == -1) {
            if (this.prepared && length == -1L) {
                Reader seekMap = this.seekMap;
                if (seekMap != null && seekMap.getDurationUs() != -9223372036854775807L) {
                    i = 3;
                }
            } else {
                i = 3;
            }
        } else {
            i = minLoadableRetryCount;
        }
        Loader loader = this.loader;
        Objects.requireNonNull(loader);
        Looper looper = Looper.myLooper();
        AdsUtil.checkState(looper == null ? false : z);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        new LoadTask<>(loader, looper, loadable, this, i, elapsedRealtime).start(0L);
    }

    /**
     * Adds absoluteFirstIndex and length of each queue's metadata queue, so queues at 10+5 and 0+3
     * give 18.
     */
    public final int getExtractedSamplesCount() {
        int size = sampleQueues.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            SampleMetadataQueue metadataQueue = sampleQueues.valueAt(i).metadataQueue;
            count += metadataQueue.absoluteFirstIndex + metadataQueue.length;
        }
        return count;
    }

    public final long getLargestQueuedTimestampUs() {
        int size = sampleQueues.size();
        long largestQueuedTimestampUs = Long.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
        }
        return largestQueuedTimestampUs;
    }

    /**
     * Returns false once finished or when prepared with no enabled track. Otherwise it returns the
     * result of opening the load condition, or true when the loader was idle and a new load was
     * started.
     */
    @Override
    public final boolean continueLoading(long positionUs) {
        if (!loadingFinished && (!prepared || enabledTrackCount != 0)) {
            boolean continuedLoading = loadCondition.open();
            if (!loader.isLoading()) {
                startLoading();
                continuedLoading = true;
            }
            return continuedLoading;
        }
        return false;
    }

    /**
     * Requires prepared. It first drops streams whose selection is gone or may not be retained,
     * then opens a stream for each new selection and flags it for reset. A selection must start at
     * index 0, and its group's index in trackGroups is the track and queue position.
     */
    @Override
    public final long selectTracks(IndexedSelection[] selections, boolean[] mayRetainStreamFlags, TrackSampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        AdsUtil.checkState(prepared);
        int i = 0;
        for (int i1 = 0; i1 < selections.length; i1++) {
            TrackSampleStream stream = streams[i1];
            if (stream != null && (selections[i1] == null || !mayRetainStreamFlags[i1])) {
                int track = stream.track;
                AdsUtil.checkState(trackEnabledStates[track]);
                enabledTrackCount--;
                trackEnabledStates[track] = false;
                sampleQueues.valueAt(track).disable();
                streams[i1] = null;
            }
        }
        int selectedNewTracks = 0;
        for (int i2 = 0; i2 < selections.length; i2++) {
            if (streams[i2] == null) {
                IndexedSelection selection = selections[i2];
                if (selection != null) {
                    selection.getCount();
                    AdsUtil.checkState(selection.indices[0] == 0);
                    int track = trackGroups.indexOf(selection.group);
                    AdsUtil.checkState(!trackEnabledStates[track]);
                    enabledTrackCount++;
                    trackEnabledStates[track] = true;
                    streams[i2] = new TrackSampleStream(this, track);
                    streamResetFlags[i2] = true;
                    selectedNewTracks = 1;
                }
            }
        }
        if (!seenFirstTrackSelection) {
            int size = sampleQueues.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (!trackEnabledStates[i2]) {
                    sampleQueues.valueAt(i2).disable();
                }
            }
        }
        // With no track enabled, any running load is canceled.
        if (enabledTrackCount == 0) {
            notifyDiscontinuity = false;
            if (loader.isLoading()) {
                loader.currentTask.cancel(false);
            }
        } else if (seenFirstTrackSelection ? selectedNewTracks != 0 : positionUs != 0L) {
            positionUs = seekToUs(positionUs);
            for (; i < streams.length; i++) {
                if (streams[i] != null) {
                    streamResetFlags[i] = true;
                }
            }
        }
        seenFirstTrackSelection = true;
        return positionUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        loader.maybeThrowError(Integer.MIN_VALUE);
    }

    /**
     * Returns Long.MIN_VALUE when finished and the reset position while one is pending. Otherwise
     * it takes the smallest of the audio/video queues' largest timestamps, or the largest over all
     * queues when haveAudioVideoTracks is false. For example, audio at 4000000 and video at
     * 3500000 give 3500000.
     */
    @Override
    public final long getBufferedPositionUs() {
        if (loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return pendingResetPositionUs;
        }
        long largestQueuedTimestampUs;
        if (haveAudioVideoTracks) {
            int size = sampleQueues.size();
            largestQueuedTimestampUs = Long.MAX_VALUE;
            for (int i = 0; i < size; i++) {
                if (trackIsAudioVideoFlags[i]) {
                    largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
                }
            }
        } else {
            largestQueuedTimestampUs = getLargestQueuedTimestampUs();
        }
        // Long.MIN_VALUE means no timestamp was found, so the last seek position is reported.
        if (largestQueuedTimestampUs == Long.MIN_VALUE) {
            return lastSeekPositionUs;
        }
        return largestQueuedTimestampUs;
    }

    public final void copyLengthFromLoader(ExtractingLoadable loadable) {
        if (length == -1L) {
            length = loadable.length;
        }
    }

    /**
     * Unless released or with no enabled track, each queue is reset according to its enabled flag
     * and callback.onFailure is called.
     */
    public final void onLoadCanceled(ExtractingLoadable loadable, boolean released) {
        copyLengthFromLoader(loadable);
        if (!released && enabledTrackCount > 0) {
            int size = sampleQueues.size();
            for (int i = 0; i < size; i++) {
                sampleQueues.valueAt(i).reset(trackEnabledStates[i]);
            }
            callback.onFailure(this);
        }
    }

    @Override
    public final void prepare(CallbackRegistry callback, long positionUs) {
        this.callback = callback;
        loadCondition.open();
        startLoading();
    }

    /**
     * Returns the queue for an id, creating and registering it on first use, so repeated ids share
     * one queue. Per-track arrays index queues by their SparseArray position, not by id.
     */
    public final SampleQueue track(int id, int type) {
        SampleQueue sampleQueue = sampleQueues.get(id);
        if (sampleQueue == null) {
            sampleQueue = new SampleQueue(allocator);
            sampleQueue.upstreamFormatChangeListener = this;
            sampleQueues.put(id, sampleQueue);
        }
        return sampleQueue;
    }

    /**
     * Unseekable maps force position 0. Without a pending reset, each enabled queue tries
     * advanceTo. If one fails, or a reset was already pending, the position becomes the pending
     * reset and loadingFinished is cleared. Then either the running load is canceled or, when the
     * loader is idle, every queue is reset.
     */
    @Override
    public final long seekToUs(long positionUs) {
        if (true != seekMap.isSeekable()) {
            positionUs = 0L;
        }
        this.lastSeekPositionUs = positionUs;
        int size = sampleQueues.size();
        // stays true only while every enabled queue can seek within its buffer
        boolean z = !isPendingReset();
        int i = 0;
        while (true) {
            if (!z) {
                pendingResetPositionUs = positionUs;
                loadingFinished = false;
                if (loader.isLoading()) {
                    loader.currentTask.cancel(false);
                } else {
                    for (int i1 = 0; i1 < size; i1++) {
                        sampleQueues.valueAt(i1).reset(trackEnabledStates[i1]);
                    }
                }
                break;
            }
            if (i >= size) {
                break;
            }
            if (trackEnabledStates[i]) {
                z = sampleQueues.valueAt(i).advanceTo(positionUs, false);
            }
            i++;
        }
        notifyDiscontinuity = false;
        return positionUs;
    }

    public final void endTracks() {
        tracksBuilt = true;
        handler.post(prepareRunnable);
    }

    /**
     * Both seek map setters store the map and post prepareRunnable to the handler thread.
     */
    @Override
    public final void seekMap(Reader seekMap) {
        this.seekMap = seekMap;
        this.handler.post(this.prepareRunnable);
    }

    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
        handler.post(prepareRunnable);
    }

    @Override
    public final long getNextLoadPositionUs() {
        if (enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        return getBufferedPositionUs();
    }

    @Override
    public final void discardBuffer(long positionUs) {}

    /**
     * Reports lastSeekPositionUs once after notifyDiscontinuity is set, and the unset marker
     * otherwise.
     */
    @Override
    public final long readDiscontinuity() {
        if (notifyDiscontinuity) {
            notifyDiscontinuity = false;
            return lastSeekPositionUs;
        }
        return -9223372036854775807L;
    }

    public final boolean isPendingReset() {
        return pendingResetPositionUs != -9223372036854775807L;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return trackGroups;
    }
}
