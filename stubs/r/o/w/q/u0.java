package r.o.w.q;

/** Stand-in for ExoPlayer's Timeline (a listener parameter type only). */
public abstract class u0 {
}
