package app.ads.internal;

/**
 * New media from the playback thread: the timeline and manifest, the playback info, and the seeks
 * acknowledged with them (ExoPlayer's ExoPlayerImplInternal.SourceInfo).
 */
public final class PositionUpdate {
    /**
     * The number of seeks acknowledged with this update.
     */
    public int count;
    public Codec position;
    public Object duration;
    public InternalPlayer.PlaybackInfo result;
}
