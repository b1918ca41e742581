package app.ads.internal;

/** Reads an H.264 video stream (ExoPlayer's H264Reader); a PesPassthroughReader stand-in (the frame parser is not in the tree). */
public final class H264Reader extends PesPassthroughReader {
    /** The caption SEI reader is kept for its caption tracks' formats; captions are not read. */
    public final SampleSink seiReader;

    public H264Reader(SampleSink seiReader) {
        // Samples are reported as video/avc; the other two arguments go to PesPassthroughReader as
        // given.
        super("video/avc", 2, null);
        this.seiReader = seiReader;
    }
}
