package r.o.w.q.h1;

/** Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy: a failed read is not retried by the player here. */
public class c {
    public c() {
    }
}
