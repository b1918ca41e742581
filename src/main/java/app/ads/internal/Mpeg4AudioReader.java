package app.ads.internal;

/** Reads an AAC stream in LATM/LOAS frames (ExoPlayer's LatmReader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class Mpeg4AudioReader extends PesPassthroughReader {
    public Mpeg4AudioReader(String language) {
        // The language is passed on to the track.
        super("audio/mp4a-latm", 1, language);
    }
}
