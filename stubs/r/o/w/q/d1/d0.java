package r.o.w.q.d1;

/** Stand-in for ExoPlayer's TrackGroupArray (a listener parameter type only). */
public final class d0 {
}
