package app.ads.internal;

/** Reads an AC-3 / E-AC-3 audio stream (ExoPlayer's Ac3Reader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class Ac3Reader extends PesPassthroughReader {
    /**
     * Passes the MIME type audio/ac3 and the stream's language to the base reader.
     */
    public Ac3Reader(String language) {
        super("audio/ac3", 1, language);
    }
}
