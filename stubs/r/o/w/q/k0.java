package r.o.w.q;

/** Stand-in for ExoPlayer's PlaybackParameters (a listener parameter type only). */
public final class k0 {
}
