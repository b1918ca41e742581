package app.ads.internal;

/** A failure of a codec-based decoder, with the decoder it happened in (ExoPlayer's MediaCodecDecoderException). */
public class RenderException extends Exception {
    /** The decoder that failed, or null when not known. */
    public final RenderInfo codecInfo;

    public RenderException(Throwable cause, RenderInfo codecInfo) {
        // The message is taken from the cause, as Exception(Throwable) does.
        super(cause);
        this.codecInfo = codecInfo;
    }
}
