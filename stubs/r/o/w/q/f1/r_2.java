package r.o.w.q.f1;

/** Stand-in for ExoPlayer's DefaultTrackSelector: the player here selects no tracks (nothing is rendered). */
public class r_2 {
    public r_2() {
    }
}
