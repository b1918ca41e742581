package r.o.w.q;

/** Stand-in for ExoPlayer's PlaybackInfo: the playback state a player reports (n0.STATE_*). */
public final class j0 {
    public final int playbackState;

    public j0(int playbackState) {
        this.playbackState = playbackState;
    }
}
