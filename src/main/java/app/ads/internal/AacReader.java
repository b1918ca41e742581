package app.ads.internal;

/** Reads an AAC stream in ADTS frames (ExoPlayer's AdtsReader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class AacReader extends PesPassthroughReader {
    public AacReader(boolean exposeId3, String language) {
        // Every stream from this reader is labelled audio/mp4a-latm with the given language.
        super("audio/mp4a-latm", 1, language);
    }
}
