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
    public boolean playWhenReady;
    public List<ResponseInfoList> cueList;
}
