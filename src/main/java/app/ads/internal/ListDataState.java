package app.ads.internal;

/** The timeline of a playlist: the timelines of its media sources one after the other (ExoPlayer's PlaylistTimeline). */
public abstract class ListDataState extends DataState {
    /** The timeline of each media source. */
    public DataState[] values;
}
