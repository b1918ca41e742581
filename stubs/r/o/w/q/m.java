package r.o.w.q;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import r.o.w.q.i1.Clock;

/**
 * Stand-in for ExoPlayer's ExoPlayerImpl: the player's state on the application thread. It "plays" by moving its
 * position on the clock while it is ready and asked to play; at the end of the media it starts over (repeat) or
 * ends. Every change is told to the registered listeners.
 */
public final class m extends f {
    /** The playback thread. */
    public final a0 case_;
    /** The event handler on the application looper: the playback thread reports here. */
    public final Handler try_;
    public j0 public_ = new j0(STATE_IDLE);
    public final CopyOnWriteArrayList<f.q_2> goto_ = new CopyOnWriteArrayList<>();
    /** The last playback error, null when none. */
    public b native_;
    /** True from a prepare request until the playback thread has answered it. */
    public boolean throw_;
    /** Requests sent to the playback thread and not answered yet. */
    public int super_;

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

    public m(Looper looper) {
        try_ = new Handler(looper);
        case_ = new a0(this);
    }

    /** getResetPlaybackInfo: the playback info for the state, with the position back at 0 when resetPosition. */
    public j0 strictfp_(boolean resetPosition, boolean resetState, int playbackState) {
        if (resetPosition) {
            windowIndex = 0;
            rebase(0);
        }
        return new j0(playbackState);
    }

    /** setRepeatMode. */
    public void super_(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        long position = getCurrentPosition();
        this.repeatMode = repeatMode;
        rebase(position);
        notifyListeners(listener -> listener.super_(repeatMode));
        schedulePeriodEnd();
    }

    /** updatePlaybackInfo: takes the new playback info and tells the listeners what changed. */
    public void synchronized_(j0 playbackInfo, boolean positionDiscontinuity, int positionDiscontinuityReason,
            int timelineChangeReason, boolean seekProcessed) {
        long position = getCurrentPosition();
        j0 previous = public_;
        public_ = playbackInfo;
        rebase(position);
        if (positionDiscontinuity) {
            notifyListeners(listener -> listener.catch_(positionDiscontinuityReason));
        }
        if (previous.playbackState != playbackInfo.playbackState) {
            notifyListeners(listener -> listener.try_(playWhenReady, playbackInfo.playbackState));
        }
        if (seekProcessed) {
            notifyListeners(listener -> listener.for_());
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
        notifyListeners(listener -> listener.try_(playWhenReady, public_.playbackState));
        schedulePeriodEnd();
    }

    public int getPlaybackState() {
        return public_.playbackState;
    }

    /** True while the position moves: ready and asked to play. */
    public boolean isPlaying() {
        return playWhenReady && public_.playbackState == STATE_READY;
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
        this.windowIndex = windowIndex;
        rebase(durationMs > 0 ? Math.min(Math.max(0, positionMs), durationMs) : Math.max(0, positionMs));
        notifyListeners(listener -> listener.catch_(DISCONTINUITY_REASON_SEEK));
        if (public_.playbackState == STATE_ENDED) {
            synchronized_(new j0(STATE_READY), false, 0, 0, true);
        } else {
            notifyListeners(listener -> listener.for_());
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
        synchronized_(new j0(STATE_READY), false, 0, 0, false);
    }

    /** The playback thread could not read the media: the player goes idle with the error. */
    void onPlaybackError(b error) {
        answered();
        native_ = error;
        synchronized_(new j0(STATE_IDLE), false, 0, 0, false);
        notifyListeners(listener -> listener.while_(error));
    }

    private void answered() {
        if (super_ > 0) {
            super_--;
        }
        throw_ = false;
    }

    private void onPeriodEnd() {
        if (!isPlaying() || durationMs <= 0) {
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            rebase(getCurrentPosition());
            notifyListeners(listener -> listener.catch_(DISCONTINUITY_REASON_PERIOD_TRANSITION));
            schedulePeriodEnd();
        } else {
            rebase(durationMs);
            synchronized_(new j0(STATE_ENDED), false, 0, 0, false);
        }
    }

    /** Posts the end of the media (on the event handler's clock) while playing. */
    private void schedulePeriodEnd() {
        try_.removeCallbacks(periodEnd);
        if (isPlaying() && durationMs > 0) {
            try_.postDelayed(periodEnd, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void rebase(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = clock.elapsedRealtime();
    }

    private void notifyListeners(Consumer<n0.q_2> event) {
        for (f.q_2 holder : goto_) {
            event.accept(holder.listener);
        }
    }
}
