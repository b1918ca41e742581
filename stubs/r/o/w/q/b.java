package r.o.w.q;

/** Stand-in for ExoPlayer's ExoPlaybackException: why playback failed. */
public final class b extends Exception {
    public b(Throwable cause) {
        super(cause);
    }
}
