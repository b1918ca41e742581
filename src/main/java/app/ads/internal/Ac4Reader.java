package app.ads.internal;

/** Reads an AC-4 audio stream (ExoPlayer's Ac4Reader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class Ac4Reader extends PesPassthroughReader {
    /**
     * Passes the MIME type audio/ac4 and the stream's language to the base reader.
     */
    public Ac4Reader(String language) {
        super("audio/ac4", 1, language);
    }
}
