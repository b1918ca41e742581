package r.o.w.q.f1;

/** Stand-in for ExoPlayer's TrackSelectionArray (a listener parameter type only). */
public final class p {
}
