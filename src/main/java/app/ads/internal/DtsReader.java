package app.ads.internal;

/** Reads a DTS audio stream (ExoPlayer's DtsReader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class DtsReader extends PesPassthroughReader {
    public DtsReader(String language) {
        // Passes the DTS MIME type, 1, and the stream's language to the passthrough reader.
        super("audio/vnd.dts", 1, language);
    }
}
