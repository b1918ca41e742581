/*
 * Implements the player facade on the application thread over an InternalPlayer whose playback
 * thread does the work. Commands such as prepare, play-when-ready, seek, stop and release become
 * messages to that thread's handler, while the getters read fields the internal player keeps up to
 * date. The class registers itself as the internal player's listener and turns each report
 * (timeline, tracks, loading, state, error, preparation) into EventListener calls. It also derives
 * isPlaying from play-when-ready, the READY state and suppression. release blocks until the
 * playback thread confirms, then detaches this object from the internal player.
 */
package app.ads.internal;

import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player of the official adapter: runs an InternalPlayer with its renderers, track selector
 * and load control, and tells its event listeners of what that player reports.
 */
public final class PlaybackEngineImpl extends PlaybackEngineBase implements InternalPlayerListener {
    private static final String TAG = "ExoPlayerImpl";

    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    public final InternalPlayer player;
    public final Renderer[] renderers;
    public final TrackSelectorImpl trackSelector;
    public final ProgressiveSourceFactory mediaSourceFactory;
    public final RetryPolicy loadControl;
    public final BandwidthEstimator bandwidthMeter;
    public final boolean useLazyPreparation;
    public final LongPair2 seekParameters;
    public final LiveSpeedControl liveSpeedControl;
    public final boolean pauseAtEndOfMediaItems;
    public final TimeSource clock;
    public final Looper applicationLooper;
    public final PlayerOptions permanentOptions;
    /** The playback info as this player's thread last heard it (the internal player's). */
    public final InternalPlayer.PlaybackInfo playbackInfo;
    /** Listeners of offloaded audio playback; this player offloads no audio, so they are never called. */
    public final CopyOnWriteArraySet<BooleanListener> eventListeners = new CopyOnWriteArraySet<>();
    /** The device the player plays on, as listeners are told of it. */
    public PlayerDeviceInfo deviceInfo = PlayerDeviceInfo.UNKNOWN;
    /**
     * This is nonzero while playback is suppressed, and only sendPlayWhenReady sets it. While it
     * is nonzero, the playback thread is told not to play and isPlaying stays false even with
     * play-when-ready on.
     */
    private int playbackSuppressionReason;
    /**
     * Holds the last isPlaying value told to listeners, so onIsPlayingChanged fires only on a
     * change.
     */
    private boolean isPlaying;
    /**
     * Holds the last state told to listeners, so onBuffering sends onPlaybackStateChanged only
     * when the state differs.
     */
    private int lastPlaybackState = InternalPlayer.STATE_IDLE;
    /**
     * Holds the media set by setMediaSources and sent again on each prepare call; it is null until
     * set.
     */
    private MediaSource pendingSource;

    public PlaybackEngineImpl(Renderer[] renderers, TrackSelectorImpl trackSelector, ProgressiveSourceFactory mediaSourceFactory,
            RetryPolicy loadControl, BandwidthEstimator bandwidthMeter, Object analyticsCollector, boolean useLazyPreparation,
            LongPair2 seekParameters, LiveSpeedControl liveSpeedControl, boolean pauseAtEndOfMediaItems, TimeSource clock,
            Looper applicationLooper, SettingsSource wrappingPlayer, PlayerOptions permanentOptions, Object unused) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.mediaSourceFactory = mediaSourceFactory;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.useLazyPreparation = useLazyPreparation;
        this.seekParameters = seekParameters;
        this.liveSpeedControl = liveSpeedControl;
        this.pauseAtEndOfMediaItems = pauseAtEndOfMediaItems;
        this.clock = clock;
        this.applicationLooper = applicationLooper;
        this.permanentOptions = permanentOptions;
        // Only the renderers, track selector and load control go to the internal player. The other
        // arguments are at most kept in this object's fields.
        this.player = new InternalPlayer(renderers, trackSelector, loadControl, null);
        // This is a reference to the internal player's own playback info, so reads here see what
        // the playback thread writes there.
        this.playbackInfo = player.playbackInfo;
        // Registration makes the internal player's callbacks below reach this player's listeners.
        player.listeners.add(this);
    }

    @Override
    public void setMediaSource(MediaSource source) {
        player.pendingPrepareCount++;
        // An arg1 of 1 makes the playback thread's prepare start from position 0.
        player.playbackThread.handler.obtainMessage(PlaybackInternal.MSG_PREPARE, 1, 0, source).sendToTarget();
    }

    /** Sets the media to play, one source after the other; prepare() starts preparing it (from the start). */
    public void setMediaSources(List<MediaSource> sources, boolean resetPosition) {
        // A single source is used as it is, while several are wrapped in a ConcatenatedSource that
        // plays them in order. An empty list also takes the concatenated branch.
        pendingSource = sources.size() == 1 ? sources.get(0)
                : new ConcatenatedSource(false, sources.toArray(new MediaSource[0]));
    }

    /** Prepares the media set by setMediaSources. */
    public void prepare() {
        // Nothing happens before setMediaSources has been called. Calling it again prepares the
        // same source again from the start.
        if (pendingSource != null) {
            setMediaSource(pendingSource);
        }
    }

    @Override
    public RendererMessage createMessage(Renderer target) {
        return new RendererMessage(player, target);
    }

    @Override
    public void verifyThread() {
        if (Looper.myLooper() != applicationLooper) {
            // This only logs a warning with a stack trace, and the call goes on regardless of the
            // thread.
            Log.w(TAG, "Player is accessed on the wrong thread.", new IllegalStateException());
        }
    }

    @Override
    public int getPlaybackState() {
        return player.playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player.playWhenReady == playWhenReady) {
            // An unchanged value returns early, so no message is sent and listeners hear nothing.
            return;
        }
        player.playWhenReady = playWhenReady;
        playbackInfo.playWhenReady = playWhenReady;
        // The playback thread is told to play only when nothing suppresses playback. For example,
        // play-when-ready true with suppression reason 1 sends 0. Listeners are still told the
        // requested value, with change reason 1.
        player.playbackThread.handler.obtainMessage(PlaybackInternal.MSG_SET_PLAY_WHEN_READY,
                playWhenReady && playbackSuppressionReason == 0 ? 1 : 0, 0).sendToTarget();
        for (EventListener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
            listener.onLoadingChanged(playWhenReady, player.playbackState);
        }
        // This is recomputed after the listeners have heard of the change, so onIsPlayingChanged
        // comes last.
        updateIsPlaying();
    }

    @Override
    public long getBufferedPosition() {
        if (player.timeline.isEmpty() || player.pendingSeekCount > 0) {
            // With an empty timeline, or a seek the playback thread has not acknowledged, the last
            // requested seek position is returned. The playback thread's figures predate that
            // seek.
            return player.seekPositionMs;
        }
        return TimeUtil.usToMs(player.playbackInfo.bufferedPositionUs);
    }

    @Override
    public long getCurrentPosition() {
        if (player.timeline.isEmpty() || player.pendingSeekCount > 0) {
            return player.seekPositionMs;
        }
        return TimeUtil.usToMs(player.playbackInfo.positionUs);
    }

    @Override
    public long getDuration() {
        if (player.timeline.isEmpty()) {
            return TimeUtil.TIME_UNSET;
        }
        // This is the duration of the current window, converted from microseconds.
        return TimeUtil.usToMs(player.timeline.getWindow(getCurrentWindowIndex(), player.window).durationUs);
    }

    @Override
    public void release() {
        PlaybackInternal playbackThread = player.playbackThread;
        // Holding the playback thread's monitor guards its released flag and lets wait() receive
        // the notifyAll it sends once released.
        synchronized (playbackThread) {
            if (!playbackThread.released) {
                playbackThread.handler.sendEmptyMessage(PlaybackInternal.MSG_RELEASE);
                boolean interrupted = false;
                // Interrupts are noted but do not end the wait. The interrupt is restored below,
                // so the caller still sees it.
                while (!playbackThread.released) {
                    try {
                        playbackThread.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                // The handler thread's looper is quit only after the playback thread has finished
                // its own release.
                playbackThread.thread.quit();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Event messages still queued for the application thread are dropped, so no callbacks
        // arrive after release.
        player.eventHandler.removeCallbacksAndMessages(null);
        player.listeners.remove(this);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        Codec timeline = player.timeline;
        // A negative index is always rejected. An index past the end is rejected only when the
        // timeline is not empty, so seeks before preparation pass through.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalSeekException(timeline);
        }
        // Until the playback thread acknowledges, the position getters return positionMs and
        // getCurrentPeriodIndex returns 0.
        player.pendingSeekCount++;
        player.seekPositionMs = positionMs;
        player.playbackThread.handler.obtainMessage(PlaybackInternal.MSG_SEEK_TO,
                new SeekPosition(timeline, TimeUtil.msToUs(positionMs))).sendToTarget();
    }

    @Override
    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    @Override
    public void stop(boolean reset) {
        player.playbackThread.handler.sendEmptyMessage(PlaybackInternal.MSG_STOP);
        if (reset) {
            // The reset clears the timeline and manifest on this side at once, before the playback
            // thread handles the stop.
            player.timeline = Codec.DEFAULT;
            player.manifest = null;
        }
    }

    /** Stops playback (reset also forgets the media) and tells the listeners of the error, if any. */
    public void stopInternal(boolean reset, PlayerFailure error) {
        // The player stops first and then reports. A null error makes this a plain stop.
        stop(reset);
        if (error != null) {
            for (EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
        }
    }

    /**
     * Sets play-when-ready for the reason given; while playback is suppressed (a reason other than 0,
     * such as a transient loss of audio focus) the playback thread holds playback.
     */
    public void sendPlayWhenReady(boolean playWhenReady, int playbackSuppressionReason, int changeReason) {
        // Unlike setPlayWhenReady, this also sends a message when only the suppression reason
        // changed. Listeners hear only when play-when-ready itself changed.
        boolean changed = player.playWhenReady != playWhenReady;
        if (!changed && this.playbackSuppressionReason == playbackSuppressionReason) {
            return;
        }
        this.playbackSuppressionReason = playbackSuppressionReason;
        player.playWhenReady = playWhenReady;
        playbackInfo.playWhenReady = playWhenReady;
        // For example, play-when-ready true with reason 0 sends 1, and with any other reason it
        // sends 0, so the playback thread holds.
        boolean play = playWhenReady && playbackSuppressionReason == 0;
        player.playbackThread.handler.obtainMessage(PlaybackInternal.MSG_SET_PLAY_WHEN_READY, play ? 1 : 0, 0)
                .sendToTarget();
        if (changed) {
            for (EventListener listener : listeners) {
                listener.onPlayWhenReadyChanged(playWhenReady, changeReason);
                listener.onLoadingChanged(playWhenReady, player.playbackState);
            }
        }
        updateIsPlaying();
    }

    @Override
    public DataState getCurrentTimeline() {
        DataState state = playbackInfo.timeline;
        // The cached state is reused while it wraps the current timeline. Otherwise a fresh one is
        // built from the player's timeline and manifest.
        return state.timeline == player.timeline ? state : new DataState(player.timeline, player.manifest);
    }

    /** The window index as the playback thread last reported it. */
    public int currentIndex() {
        return player.getCurrentWindowIndex();
    }

    @Override
    public int getNextWindowIndex() {
        DataState timeline = getCurrentTimeline();
        // An empty timeline yields -1.
        return timeline.isEmpty() ? -1 : timeline.getNextPeriodIndex(currentIndex(), getRepeatMode(), false);
    }

    @Override
    public int getCurrentPeriodIndex() {
        if (player.timeline.isEmpty() || player.pendingSeekCount > 0) {
            // Before preparation, or while a seek is pending, period 0 is reported.
            return 0;
        }
        return playbackInfo.periodIndex;
    }

    /** The playing window's position; no ads are inserted, so this is the current position. */
    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return TimeUtil.usToMs(playbackInfo.totalBufferedUs);
    }

    /** The playback thread plays the timeline once: repeat is off. */
    @Override
    public int getRepeatMode() {
        return DataState.REPEAT_MODE_OFF;
    }

    /** The media sources here insert no ads. */
    @Override
    public boolean isPlayingAd() {
        return false;
    }

    // Events of the internal player.

    @Override
    public void onSourceUpdated(Codec timeline, Object manifest) {
        DataState state = new DataState(timeline, manifest);
        for (EventListener listener : listeners) {
            listener.onPositionUpdate(state, 1);
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        for (EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
    }

    @Override
    public void onPlayingChanged(boolean isLoading) {
        for (EventListener listener : listeners) {
            listener.onPlayWhenReady(isLoading);
        }
    }

    @Override
    public void onBuffering(boolean playWhenReady, int playbackState) {
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(playWhenReady, playbackState);
            // Every listener gets the loading call, but it gets the state change only when the
            // state differs from the last one reported. lastPlaybackState is updated after the
            // loop, so all listeners compare against the same old value.
            if (playbackState != lastPlaybackState) {
                listener.onPlaybackStateChanged(playbackState);
            }
        }
        lastPlaybackState = playbackState;
        updateIsPlaying();
    }

    @Override
    public void onError(WrappedException3 error) {
        // Listeners get the underlying cause when there is one, and otherwise the wrapper itself.
        PlayerFailure failure = new PlayerFailure(error.getCause() != null ? error.getCause() : error);
        for (EventListener listener : listeners) {
            listener.onPlayerError(failure);
        }
    }

    @Override
    public void onPrepared() {
        // The old and new positions are the same point (current window, period and position), with
        // -1 for the ad indexes. Each listener then sees a discontinuity with reason 1 and a
        // processed seek.
        CacheKey position = new CacheKey(null, getCurrentWindowIndex(), null, player.playbackInfo.periodIndex,
                getCurrentPosition(), getCurrentPosition(), -1, -1);
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(position, position, 1);
            listener.onSeekProcessed();
        }
    }

    @Override
    public void onVideoSizeChanged(PlaybackSpeed playbackSpeed) {
    }

    private void updateIsPlaying() {
        // Playing means play-when-ready is on, the state is READY and nothing suppresses playback.
        // Listeners hear of it only when the value changes.
        boolean playing = player.playWhenReady && player.playbackState == InternalPlayer.STATE_READY
                && playbackSuppressionReason == 0;
        if (playing != isPlaying) {
            isPlaying = playing;
            for (EventListener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }
}
