package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import com.google.android.exoplayer2.util.Clock;

/**
 * Stand-in for ExoPlayer's ExoPlayerImpl: the player's state on the application thread. It "plays" by moving its
 * position on the clock while it is ready and asked to play; at the end of the media it starts over (repeat) or
 * ends. Every change is told to the registered listeners.
 */
public final class ExoPlayerImpl extends BasePlayer {
    /** The playback thread. */
    public final ExoPlayerImplInternal internalPlayer;
    /** The event handler on the application looper: the playback thread reports here. */
    public final Handler eventHandler;
    public PlaybackInfo playbackInfo = new PlaybackInfo(STATE_IDLE);
    public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    /** The last playback error, null when none. */
    public ExoPlaybackException playbackError;
    /** True from a prepare request until the playback thread has answered it. */
    public boolean hasPendingPrepare;
    /** Requests sent to the playback thread and not answered yet. */
    public int pendingOperationAcks;

    private final Clock clock = Clock.DEFAULT;
    private final Runnable periodEnd = this::onPeriodEnd;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int windowIndex;
    /** The media's duration in ms; 0 while unknown. */
    private long durationMs;
    /** The position at baseRealtimeMs; while playing the position moves on from there with the clock. */
    private long basePositionMs;
    private long baseRealtimeMs;

    public ExoPlayerImpl(Looper looper) {
        eventHandler = new Handler(looper);
        internalPlayer = new ExoPlayerImplInternal(this);
    }

    /** The playback info for the state, with the position back at 0 when resetPosition. */
    public PlaybackInfo getResetPlaybackInfo(boolean resetPosition, boolean resetState, int playbackState) {
        // resetState is ignored here. ExoPlayer clears the timeline, manifest and tracks when it
        // is set.
        if (resetPosition) {
            windowIndex = 0;
            rebase(0);
        }
        return new PlaybackInfo(playbackState);
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        long position = getCurrentPosition();
        this.repeatMode = repeatMode;
        rebase(position);
        notifyListeners(listener -> listener.onRepeatModeChanged(repeatMode));
        schedulePeriodEnd();
    }

    /** Takes the new playback info and tells the listeners what changed. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean positionDiscontinuity,
            int positionDiscontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        long position = getCurrentPosition();
        PlaybackInfo previous = this.playbackInfo;
        this.playbackInfo = playbackInfo;
        rebase(position);
        if (positionDiscontinuity) {
            notifyListeners(listener -> listener.onPositionDiscontinuity(positionDiscontinuityReason));
        }
        if (previous.playbackState != playbackInfo.playbackState) {
            notifyListeners(listener -> listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState));
        }
        if (seekProcessed) {
            notifyListeners(listener -> listener.onSeekProcessed());
        }
        schedulePeriodEnd();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        long position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        rebase(position);
        notifyListeners(listener -> listener.onPlayerStateChanged(playWhenReady, playbackInfo.playbackState));
        schedulePeriodEnd();
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    /** True while the position moves: ready and asked to play. */
    public boolean isPlaying() {
        return playWhenReady && playbackInfo.playbackState == STATE_READY;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        long position = basePositionMs;
        if (isPlaying()) {
            position += clock.elapsedRealtime() - baseRealtimeMs;
        }
        if (durationMs > 0 && position >= durationMs) {
            position = repeatMode == REPEAT_MODE_OFF ? durationMs : position % durationMs;
        }
        return position;
    }

    public void seekTo(int windowIndex, long positionMs) {
        // The window index is not checked here. ExoPlayer throws IllegalSeekPositionException for
        // a window past a non-empty timeline.
        this.windowIndex = windowIndex;
        rebase(durationMs > 0 ? Math.min(Math.max(0, positionMs), durationMs) : Math.max(0, positionMs));
        notifyListeners(listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
        if (playbackInfo.playbackState == STATE_ENDED) {
            updatePlaybackInfo(new PlaybackInfo(STATE_READY), false, 0, 0, true);
        } else {
            notifyListeners(listener -> listener.onSeekProcessed());
            schedulePeriodEnd();
        }
    }

    /** The playback thread has read the media: the player is ready. */
    void onPrepared(long durationUs) {
        answered();
        durationMs = durationUs / 1000;
        if (durationMs > 0) {
            rebase(Math.min(basePositionMs, durationMs));
        }
        updatePlaybackInfo(new PlaybackInfo(STATE_READY), false, 0, 0, false);
    }

    /** The playback thread could not read the media: the player goes idle with the error. */
    void onPlaybackError(ExoPlaybackException error) {
        answered();
        playbackError = error;
        updatePlaybackInfo(new PlaybackInfo(STATE_IDLE), false, 0, 0, false);
        notifyListeners(listener -> listener.onPlayerError(error));
    }

    private void answered() {
        if (pendingOperationAcks > 0) {
            pendingOperationAcks--;
        }
        hasPendingPrepare = false;
    }

    private void onPeriodEnd() {
        if (!isPlaying() || durationMs <= 0) {
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            rebase(getCurrentPosition());
            notifyListeners(listener -> listener.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
            schedulePeriodEnd();
        } else {
            rebase(durationMs);
            updatePlaybackInfo(new PlaybackInfo(STATE_ENDED), false, 0, 0, false);
        }
    }

    /** Posts the end of the media (on the event handler's clock) while playing. */
    private void schedulePeriodEnd() {
        eventHandler.removeCallbacks(periodEnd);
        if (isPlaying() && durationMs > 0) {
            eventHandler.postDelayed(periodEnd, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = clock.elapsedRealtime();
    }

    private void notifyListeners(Consumer<Player.EventListener> event) {
        for (ListenerHolder holder : listeners) {
            event.accept(holder.listener);
        }
    }
}
