package app.ads.internal;

/** Reads the ID3 tags of a timed metadata stream (ExoPlayer's Id3Reader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class MetadataReader extends PesPassthroughReader {
    public MetadataReader() {
        // A fixed MIME type with no language (null), unlike Mpeg4AudioReader, which passes one.
        super("application/id3", 5, null);
    }
}
