/*
 * Runs the playback loop on its own audio-priority handler thread, handling each command and
 * callback as a message, so the playback state here is touched only by that thread. Preparing a
 * source waits for its timeline. Periods are then created one at a time in index order and
 * prepared, tracks are selected, and the renderers are enabled on the resulting streams.
 * doSomeWork reschedules itself to advance the position by wall-clock time, render, steer loading
 * and move between buffering, ready and ended. Reports go to the internal player's event handler,
 * and renderer messages and release use this object's monitor to let other threads wait for them.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.util.Clock;

/**
 * The playback thread of an InternalPlayer: prepares the media source and its periods, selects
 * tracks, keeps the load going while the buffer is short, advances the position with the clock
 * while playing, and feeds the renderers. Commands arrive as messages (0 prepare, 1 play when
 * ready, 3 seek, 5 stop, 6 release, 10 tracks invalidated, 11 renderer message).
 */
public final class PlaybackInternal implements Handler.Callback, SourceListener, CallbackRegistry, InvalidationListener {
    static final int MSG_PREPARE = 0;
    static final int MSG_SET_PLAY_WHEN_READY = 1;
    static final int MSG_DO_SOME_WORK = 2;
    static final int MSG_SEEK_TO = 3;
    static final int MSG_STOP = 5;
    static final int MSG_RELEASE = 6;
    static final int MSG_REFRESH_SOURCE_INFO = 7;
    static final int MSG_PERIOD_PREPARED = 8;
    static final int MSG_CONTINUE_LOADING = 9;
    static final int MSG_TRACKS_INVALIDATED = 10;
    static final int MSG_CUSTOM = 11;

    /**
     * These are the delays between work passes: the short one while buffering or playing, the long
     * one when ready but paused.
     */
    private static final long WORK_INTERVAL_PLAYING_MS = 10;
    private static final long WORK_INTERVAL_IDLE_MS = 100;

    public final HandlerThread thread;
    public final Handler handler;
    /**
     * This is set under this object's monitor. awaitMessage and the engine's release wait on it.
     */
    public boolean released;
    /** When set, every prepare starts from position 0. */
    public boolean bufferHeight;
    /** Buffered milliseconds needed to start playing; 0 or less uses the load control's. */
    public int minBufferMs;
    /** Buffered milliseconds needed to go on after running dry; 0 or less uses the load control's. */
    public int bufferStatus;

    private final InternalPlayer player;
    private final Renderer[] renderers;
    private final TrackSelector trackSelector;
    private final RetryPolicy loadControl;
    private final Clock clock;
    private MediaSource source;
    private Codec timeline;
    private MediaTrackSource period;
    /**
     * This is true once the current period reports that it is prepared. Until then no tracks are
     * selected and doSomeWork only polls.
     */
    private boolean periodPrepared;
    private int periodIndex;
    private TrackSampleStream[] streams;
    /**
     * Holds the position in the current period, in microseconds. Only doSomeWork advances it, and
     * only while READY and playing. Seeks, discontinuities, track selection and period changes set
     * it.
     */
    private long positionUs;
    /**
     * Holds the clock time of the last work pass, used to measure how far the position moves in
     * the next one.
     */
    private long lastWorkMs;
    private boolean playWhenReady;
    /**
     * This is true after running dry from READY. It picks bufferStatus over minBufferMs and is
     * passed to the load control's check.
     */
    private boolean rebuffering;
    private boolean loading;
    private int state = InternalPlayer.STATE_IDLE;
    /**
     * Counts renderer messages queued and delivered, both guarded by this object's monitor.
     * Message number n has been delivered once the processed count exceeds n.
     */
    private int customMessagesSent;
    private int customMessagesProcessed;

    public PlaybackInternal(InternalPlayer player, Renderer[] renderers, TrackSelector trackSelector, RetryPolicy loadControl,
            Clock clock) {
        this.player = player;
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.clock = clock;
        // The selector gets this object as its invalidation listener before the thread starts.
        trackSelector.init(this);
        thread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    /** Queues a renderer message; returns its number, or -1 once released. */
    public int sendMessage(PlayerMessage message) {
        int number;
        synchronized (this) {
            if (released) {
                return -1;
            }
            // Numbers go 0, 1, 2 in send order. The handler delivers messages in that same order,
            // which lets awaitMessage compare counts.
            number = customMessagesSent++;
        }
        handler.obtainMessage(MSG_CUSTOM, message).sendToTarget();
        return number;
    }

    public void blockingSendMessage(PlayerMessage message) {
        // This blocks until the message is delivered, and returns at once when already released,
        // because the number is then -1.
        awaitMessage(sendMessage(message));
    }

    /** Waits until the message of that number was delivered; an interrupt is kept for the caller. */
    public synchronized void awaitMessage(int number) {
        if (number < 0) {
            return;
        }
        boolean interrupted = false;
        // The check loops because wait can wake for another message, for release or spuriously.
        // Release also ends the wait, so waiters do not hang.
        while (customMessagesProcessed <= number && !released) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits at most timeoutMs until the message of that number was delivered; false when the time ran out. */
    public synchronized boolean awaitMessage(int number, long timeoutMs) {
        if (number < 0) {
            return true;
        }
        // A fixed deadline keeps the repeated waits within timeoutMs in total. For example, a
        // timeout of 500 with a wake at 200 leaves 300 for the next wait.
        long deadlineMs = clock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        boolean interrupted = false;
        while (customMessagesProcessed <= number && !released && remainingMs > 0) {
            try {
                wait(remainingMs);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            remainingMs = deadlineMs - clock.elapsedRealtime();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // The result is true when the message was delivered or the thread released, and false only
        // when the time ran out first.
        return customMessagesProcessed > number || released;
    }

    // Called by the source, its periods and the track selector, on any thread.

    @Override
    public void onSourceInfoRefreshed(Codec timeline, Object manifest) {
        // This is forwarded as a message so the timeline is handled on the playback thread.
        handler.obtainMessage(MSG_REFRESH_SOURCE_INFO, new Object[] {timeline, manifest}).sendToTarget();
    }

    /** A period finished preparing. */
    @Override
    public void onSuccess(MediaTrackSource preparedPeriod) {
        handler.obtainMessage(MSG_PERIOD_PREPARED, preparedPeriod).sendToTarget();
    }

    /** A period asks whether it should go on loading. */
    @Override
    public void onFailure(ClockChecker loader) {
        handler.sendEmptyMessage(MSG_CONTINUE_LOADING);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        handler.sendEmptyMessage(MSG_TRACKS_INVALIDATED);
    }

    @Override
    public boolean handleMessage(Message msg) {
        try {
            // Each message runs on the playback thread, one at a time. Only the message counters
            // and released are shared with other threads.
            switch (msg.what) {
                case MSG_PREPARE:
                    prepareInternal((MediaSource) msg.obj, msg.arg1 != 0);
                    return true;
                case MSG_SET_PLAY_WHEN_READY:
                    playWhenReady = msg.arg1 != 0;
                    // arg1 already folds in suppression. Resetting lastWorkMs keeps the time
                    // before this change from being counted as played.
                    lastWorkMs = clock.elapsedRealtime();
                    scheduleWork(0);
                    return true;
                case MSG_DO_SOME_WORK:
                    doSomeWork();
                    return true;
                case MSG_SEEK_TO:
                    seekToInternal((SeekPosition) msg.obj);
                    return true;
                case MSG_STOP:
                    // Stop also releases the source, then resets the load control.
                    resetInternal(true);
                    loadControl.reset();
                    return true;
                case MSG_RELEASE:
                    releaseInternal();
                    return true;
                case MSG_REFRESH_SOURCE_INFO: {
                    Object[] info = (Object[]) msg.obj;
                    handleSourceInfoRefreshed((Codec) info[0], info[1]);
                    return true;
                }
                case MSG_PERIOD_PREPARED:
                    handlePeriodPrepared((MediaTrackSource) msg.obj);
                    return true;
                case MSG_CONTINUE_LOADING:
                    maybeContinueLoading();
                    return true;
                case MSG_TRACKS_INVALIDATED:
                    if (periodPrepared) {
                        selectTracks();
                    }
                    return true;
                case MSG_CUSTOM:
                    deliver((PlayerMessage) msg.obj);
                    return true;
                default:
                    return false;
            }
        } catch (IOException e) {
            // A failing command ends in fail, and the handler goes on taking messages afterwards.
            fail(WrappedException3.ofIo(e));
            return true;
        } catch (UncheckedIOException e) {
            // The IOException inside is reported the same way as a checked one.
            fail(WrappedException3.ofIo(e.getCause()));
            return true;
        } catch (RuntimeException e) {
            fail(WrappedException3.ofRuntime(e));
            return true;
        }
    }

    private void prepareInternal(MediaSource mediaSource, boolean resetPosition) {
        // A prepare first tears down any current source and period.
        resetInternal(true);
        loadControl.reset();
        // Otherwise the old position is kept, so the new source is prepared at it; the period
        // index always restarts at 0.
        if (resetPosition || bufferHeight) {
            positionUs = 0;
        }
        periodIndex = 0;
        // The acknowledgement goes out before the source starts preparing.
        player.eventHandler.obtainMessage(InternalPlayer.EVENT_PREPARE_ACK).sendToTarget();
        source = mediaSource;
        setState(InternalPlayer.STATE_BUFFERING);
        mediaSource.prepare(player, true, this);
        scheduleWork(0);
    }

    private void handleSourceInfoRefreshed(Codec newTimeline, Object manifest) {
        // A timeline arriving when no source is set, after a stop, release or failure cleared it,
        // is ignored.
        if (source == null) {
            return;
        }
        timeline = newTimeline;
        player.eventHandler.obtainMessage(InternalPlayer.EVENT_SOURCE_INFO, new Object[] {newTimeline, manifest})
                .sendToTarget();
        // A period is created only when none exists and the timeline contains the current index.
        // For example, a timeline with 0 periods waits for a later refresh.
        if (period == null && periodIndex < newTimeline.getPeriodCount()) {
            createPeriod();
        }
    }

    private void createPeriod() {
        period = source.createPeriod(periodIndex, loadControl.lock);
        periodPrepared = false;
        // There is one stream slot per renderer, filled by track selection.
        streams = new TrackSampleStream[renderers.length];
        period.prepare(this, positionUs);
        setLoading(true);
    }

    private void handlePeriodPrepared(MediaTrackSource preparedPeriod) {
        // Preparation of a period that was already released, by a stop or a move to the next
        // period, is ignored.
        if (preparedPeriod != period) {
            return;
        }
        periodPrepared = true;
        selectTracks();
        maybeContinueLoading();
        scheduleWork(0);
    }

    private void selectTracks() {
        TrackGroupArray groups = period.getTrackGroups();
        IndexedSelection[] selections = trackSelector.selectTracks(renderers, groups);
        boolean[] resetFlags = new boolean[renderers.length];
        // The period may return a different start position, which becomes the playback position.
        positionUs = period.selectTracks(selections, new boolean[renderers.length], streams, resetFlags, positionUs);
        for (int i = 0; i < renderers.length; i++) {
            if (streams[i] == null) {
                renderers[i].disable();
            } else {
                // Each renderer is disabled before being enabled on its new stream, even when it
                // already had one.
                renderers[i].disable();
                renderers[i].enable(streams[i], positionUs);
            }
        }
        player.eventHandler.obtainMessage(InternalPlayer.EVENT_TRACKS_CHANGED,
                new Object[] {groups, new TrackSelectionArray(selections)}).sendToTarget();
    }

    private void doSomeWork() throws IOException {
        long nowMs = clock.elapsedRealtime();
        if (source == null) {
            return;
        }
        // Until the period is prepared, each pass rethrows any preparation error, calls
        // releaseSource on the source, and polls again in 10 ms.
        if (period == null || !periodPrepared) {
            if (period != null) {
                period.maybeThrowPrepareError();
            }
            source.releaseSource();
            lastWorkMs = nowMs;
            scheduleWork(WORK_INTERVAL_PLAYING_MS);
            return;
        }
        if (state == InternalPlayer.STATE_READY && playWhenReady) {
            // This adds the wall time since the last pass, in microseconds; for example, 10 ms
            // elapsed adds 10000 us.
            positionUs += (nowMs - lastWorkMs) * 1000;
        }
        lastWorkMs = nowMs;
        // A discontinuity the period reports overrides the clock-driven position.
        long discontinuityUs = period.readDiscontinuity();
        if (discontinuityUs != TimeUtil.TIME_UNSET) {
            positionUs = discontinuityUs;
        }
        boolean allEnded = true;
        // Disabled renderers are skipped. With none enabled, both flags stay true.
        boolean allReady = true;
        for (Renderer renderer : renderers) {
            if (!renderer.isEnabled()) {
                continue;
            }
            renderer.render(positionUs);
            allEnded &= renderer.isEnded();
            allReady &= renderer.isReady();
        }
        long bufferedUs = period.getBufferedPositionUs();
        // Long.MIN_VALUE from the period means everything is loaded. The buffered position then
        // becomes the duration, or the position when the duration is unknown.
        boolean loadingFinished = bufferedUs == Long.MIN_VALUE;
        long durationUs = periodDurationUs();
        if (loadingFinished) {
            bufferedUs = durationUs != TimeUtil.TIME_UNSET ? durationUs : positionUs;
        }
        player.playbackInfo.periodIndex = periodIndex;
        player.playbackInfo.positionUs = positionUs;
        player.playbackInfo.bufferedPositionUs = bufferedUs;
        // This is clamped at 0, so a buffer behind the position reports none.
        player.playbackInfo.totalBufferedUs = Math.max(0, bufferedUs - positionUs);
        maybeContinueLoading();

        boolean noTracks = streams == null || allNull(streams);
        // Without any track streams the period ends when loading has finished. Otherwise it ends
        // when every enabled renderer has ended.
        boolean tracksDone = noTracks ? loadingFinished : allEnded;
        // An unknown duration does not hold back the end, but a known one must be reached. For
        // example, ended renderers at 9.9 s of a 10 s period keep the loop going.
        boolean ended = tracksDone && (durationUs == TimeUtil.TIME_UNSET || positionUs >= durationUs);
        if (ended) {
            // The loop moves to the next period while the timeline has one. The last period enters
            // ENDED once.
            if (periodIndex + 1 < timeline.getPeriodCount()) {
                nextPeriod();
            } else if (state != InternalPlayer.STATE_ENDED) {
                setState(InternalPlayer.STATE_ENDED);
            }
        } else if (state == InternalPlayer.STATE_BUFFERING) {
            // Going to READY needs all renderers ready and enough buffer ahead of the position.
            if (allReady && hasEnoughBuffer(bufferedUs - positionUs, loadingFinished)) {
                rebuffering = false;
                setState(InternalPlayer.STATE_READY);
            }
        } else if (state == InternalPlayer.STATE_READY && !allReady) {
            // Running dry from READY marks a rebuffer, which changes how much buffer is needed to
            // resume.
            rebuffering = true;
            setState(InternalPlayer.STATE_BUFFERING);
        }
        // ENDED and IDLE schedule nothing, so the loop stops until a command schedules work again.
        if (state == InternalPlayer.STATE_BUFFERING || (state == InternalPlayer.STATE_READY && playWhenReady)) {
            scheduleWork(WORK_INTERVAL_PLAYING_MS);
        } else if (state == InternalPlayer.STATE_READY) {
            scheduleWork(WORK_INTERVAL_IDLE_MS);
        }
    }

    private boolean hasEnoughBuffer(long bufferedDurationUs, boolean loadingFinished) {
        if (loadingFinished) {
            return true;
        }
        // bufferStatus applies after running dry and minBufferMs at the start. A positive override
        // is compared in microseconds; for example, 2500 needs 2500000 us buffered.
        int overrideMs = rebuffering ? bufferStatus : minBufferMs;
        if (overrideMs > 0) {
            return bufferedDurationUs >= overrideMs * 1000L;
        }
        // With no override, the load control decides from the buffered duration and the rebuffer
        // flag.
        return loadControl.isTimedOut(bufferedDurationUs, rebuffering);
    }

    private void maybeContinueLoading() {
        if (period == null) {
            return;
        }
        long nextLoadUs = period.getNextLoadPositionUs();
        if (nextLoadUs == Long.MIN_VALUE) {
            // When nothing is left to load, loading stops.
            setLoading(false);
            return;
        }
        long bufferedDurationUs = nextLoadUs - positionUs;
        // Before preparation the period always loads. After it, the period loads only while the
        // buffer ahead stays below the load control's maxTimeout.
        boolean shouldLoad = !periodPrepared || bufferedDurationUs < loadControl.maxTimeout;
        if (shouldLoad) {
            period.continueLoading(positionUs);
        }
        setLoading(shouldLoad);
    }

    private void nextPeriod() {
        releasePeriod();
        periodIndex++;
        // Each following period plays from its start.
        positionUs = 0;
        setState(InternalPlayer.STATE_BUFFERING);
        createPeriod();
    }

    private void seekToInternal(SeekPosition seek) {
        // Negative targets are clamped to 0. A prepared period may move the target, and the
        // renderers are reset to the position it returns.
        long targetUs = Math.max(0, seek.positionUs);
        rebuffering = false;
        if (period != null && periodPrepared) {
            targetUs = period.seekToUs(targetUs);
            for (Renderer renderer : renderers) {
                renderer.resetPosition(targetUs);
            }
        }
        positionUs = targetUs;
        player.playbackInfo.positionUs = positionUs;
        // Only a player with a source and a non-IDLE state goes back to buffering. Otherwise only
        // the position is recorded, which a later prepare keeps unless it resets the position.
        if (source != null && state != InternalPlayer.STATE_IDLE) {
            setState(InternalPlayer.STATE_BUFFERING);
            scheduleWork(0);
        }
        // The acknowledgement is sent in every case, even when idle.
        player.eventHandler.obtainMessage(InternalPlayer.EVENT_SEEK_ACK).sendToTarget();
    }

    /** Hands a renderer message to its target, on the calling thread. */
    public static void deliverMessage(PlayerMessage message) throws RendererException {
        message.target.handleMessage(message.type, message.payload);
    }

    private void deliver(PlayerMessage message) {
        try {
            // The count is raised in finally, so waiting threads wake even when the target throws.
            // The exception still reaches handleMessage's catch.
            message.target.handleMessage(message.type, message.payload);
        } finally {
            synchronized (this) {
                customMessagesProcessed++;
                notifyAll();
            }
        }
    }

    private void fail(WrappedException3 error) {
        // An error resets to IDLE but keeps the source, unlike stop and release.
        resetInternal(false);
        player.eventHandler.obtainMessage(InternalPlayer.EVENT_ERROR, error).sendToTarget();
    }

    private void releaseInternal() {
        resetInternal(true);
        loadControl.resetAndRelease();
        synchronized (this) {
            // released is set only after teardown, so the engine's release returns once the
            // renderers and source are let go.
            released = true;
            notifyAll();
        }
    }

    private void resetInternal(boolean releaseSource) {
        // Pending work passes are dropped first, so none runs against the torn-down period.
        handler.removeMessages(MSG_DO_SOME_WORK);
        rebuffering = false;
        releasePeriod();
        if (releaseSource && source != null) {
            source.releaseListener();
            source = null;
            timeline = null;
        }
        setLoading(false);
        setState(InternalPlayer.STATE_IDLE);
    }

    private void releasePeriod() {
        for (Renderer renderer : renderers) {
            renderer.disable();
        }
        if (period != null && source != null) {
            // The period is handed back to the source only while the source is still set.
            source.releasePeriod(period);
        }
        period = null;
        periodPrepared = false;
        streams = null;
    }

    private long periodDurationUs() {
        if (timeline == null || periodIndex >= timeline.getPeriodCount()) {
            return TimeUtil.TIME_UNSET;
        }
        // The period's timestamp field is used as its duration in microseconds.
        return timeline.getPeriod(periodIndex, new TimedEntry(), false).timestamp;
    }

    private void setState(int newState) {
        // Only real changes are reported; setLoading below does the same for loading.
        if (state != newState) {
            state = newState;
            player.eventHandler.obtainMessage(InternalPlayer.EVENT_STATE_CHANGED, newState, 0).sendToTarget();
        }
    }

    private void setLoading(boolean isLoading) {
        if (loading != isLoading) {
            loading = isLoading;
            player.eventHandler.obtainMessage(InternalPlayer.EVENT_LOADING_CHANGED, isLoading ? 1 : 0, 0).sendToTarget();
        }
    }

    private void scheduleWork(long delayMs) {
        // At most one work pass is queued at a time: a new schedule replaces the old one, and a
        // delay of 0 or less queues it at once.
        handler.removeMessages(MSG_DO_SOME_WORK);
        if (delayMs <= 0) {
            handler.sendEmptyMessage(MSG_DO_SOME_WORK);
        } else {
            handler.sendEmptyMessageDelayed(MSG_DO_SOME_WORK, delayMs);
        }
    }

    private static boolean allNull(Object[] array) {
        for (Object item : array) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }
}
