package r.o.w.q.z0;

/** Stand-in for ExoPlayer's DefaultExtractorsFactory: the media source here hands the file to FFmpeg instead. */
public class t_2 {
    public t_2() {
    }
}
