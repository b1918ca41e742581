package r.o.w.q;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Stand-in for the default bodies of ExoPlayer's Player.EventListener (moved to statics by desugaring): all empty.
 * The real class, Player$EventListener$-CC, has no Java name, so this one keeps its made-up name.
 */
public final class m0 {
    private m0() {
    }

    public static void onPositionDiscontinuity(Player.EventListener listener, int reason) {
    }

    public static void onTimelineChanged(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {
    }

    public static void onPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void onLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }

    public static void onSeekProcessed(Player.EventListener listener) {
    }

    public static void onTracksChanged(Player.EventListener listener, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
    }

    public static void onRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }

    public static void onShuffleModeEnabledChanged(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void onPlayerError(Player.EventListener listener, ExoPlaybackException error) {
    }
}
