package app.ads.internal;

import java.util.List;

/**
 * The player's playback info, as its listener events read it: the timeline, the playing period,
 * the position it was requested at, play-when-ready and the static metadata (cue) list.
 */
public final class ComponentHolder {
    /** The timeline. */
    public DataState state;
    /** The playing period. */
    public KeyedValue key;
    /** The requested content position, in microseconds. */
    public long version;
    /**
     * Play-when-ready alone does not mean playing; see isPlaying.
     */
    public boolean playWhenReady;
    public List<ResponseInfoList> cueList;
    /** The playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int playbackState;
    /** Why playback is suppressed while play-when-ready is set; 0 when it is not. */
    public int suppressionReason;
    /** The error that stopped playback; null while there is none. */
    public PlayerFailure registry;

    /** Whether the player plays: ready, asked to play and not suppressed. */
    public static boolean isPlaying(ComponentHolder info) {
        // All three must hold: state 3 with play-when-ready but suppression reason 1 is not
        // playing.
        return info.playbackState == 3 && info.playWhenReady && info.suppressionReason == 0;
    }
}
