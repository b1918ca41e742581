package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer, a device stand-in: a player without decoders or output. The state
 * lives in its ExoPlayerImpl, the playback thread in its ExoPlayerImplInternal; the fields are the ones the app
 * releases by hand.
 */
public class SimpleExoPlayer extends BasePlayer {
    public static final int PLAYER_COMMAND_DO_NOT_PLAY = -1;
    public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

    /** The ExoPlayerImpl. */
    public final ExoPlayerImpl player;
    /** The audio focus manager. */
    public final AudioFocusManager audioFocusManager;
    /** The analytics collector, registered with the bandwidth meter and the media source. */
    public final AnalyticsCollector analyticsCollector;
    /** The bandwidth meter. */
    public final BandwidthMeter bandwidthMeter;
    /** The event handler on the application looper. */
    public final Handler eventHandler;
    /** The output surface (none is set here) and whether the player made it. */
    public Surface surface;
    public boolean ownsSurface;
    /** The media source being played. */
    public MediaSource mediaSource;
    /** Whether a priority task manager was registered (never here). */
    public boolean isPriorityTaskManagerRegistered;
    /** The current subtitles cues. */
    public List<Object> currentCues = Collections.emptyList();
    private final Looper applicationLooper;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl, Object drmSessionManager, BandwidthMeter bandwidthMeter,
            AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        // The renderers factory, track selector, load control and DRM session manager are ignored
        // here, though ExoPlayer builds its renderers and playback from them.
        applicationLooper = looper;
        eventHandler = new Handler(looper);
        analyticsCollector = analyticsCollectorFactory.createAnalyticsCollector();
        this.bandwidthMeter = bandwidthMeter;
        audioFocusManager = new AudioFocusManager(context);
        player = new ExoPlayerImpl(looper);
        bandwidthMeter.addEventListener(eventHandler, analyticsCollector);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return player.getCurrentWindowIndex();
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        // The command comes from the flag alone. ExoPlayer gets it from the audio focus manager.
        updatePlayWhenReady(playWhenReady, playWhenReady ? PLAYER_COMMAND_PLAY_WHEN_READY : PLAYER_COMMAND_DO_NOT_PLAY);
    }

    /** Plays only when asked to and the audio focus command allows it. */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        player.setPlayWhenReady(playWhenReady && playerCommand != PLAYER_COMMAND_DO_NOT_PLAY);
    }

    public void seekTo(int windowIndex, long positionMs) {
        verifyApplicationThread();
        player.seekTo(windowIndex, positionMs);
    }

    /** The player is to be used on the looper it was made on. */
    public void verifyApplicationThread() {
        // Logs a stack trace on every wrong-thread call. ExoPlayer attaches the trace only to its
        // first warning.
        if (Looper.myLooper() != applicationLooper) {
            Log.w("SimpleExoPlayer", "Player used on another thread than its application looper",
                    new IllegalStateException());
        }
    }

    /** No surface holder or texture view is attached here, so there is nothing to remove. */
    public void removeSurfaceCallbacks() {
    }
}
