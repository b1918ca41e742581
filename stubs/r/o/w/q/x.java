package r.o.w.q;

/** Stand-in for ExoPlayer's DefaultLoadControl: nothing is buffered by the player here. */
public class x {
    public x() {
    }
}
