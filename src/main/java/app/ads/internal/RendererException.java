package app.ads.internal;

/**
 * A playback failure raised by a renderer of the BytecodeVisitor kind (ExoPlayer's ExoPlaybackException
 * of the renderer type): the renderer, the format it was playing and how well it supported it.
 */
public final class RendererException extends Exception {
    /** 1: the failure happened in a renderer. */
    public final int type;
    public final int rendererIndex;
    public final String rendererName;
    public final int errorCode;
    /** The format the renderer was playing, or null when the failure is not about a format. */
    public final MediaFormat rendererFormat;
    /** How well the renderer supported that format (4 when not known). */
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    /**
     * The arguments are stored as given; none of them is checked.
     */
    public RendererException(int type, Throwable cause, String message, int rendererIndex, String rendererName,
            int errorCode, MediaFormat rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        // A null message is built from the renderer fields, e.g. "video error, index=0,
        // format=null, format_supported=4" for a renderer named "video".
        super(message != null ? message : rendererName + " error, index=" + rendererIndex + ", format="
                + rendererFormat + ", format_supported=" + rendererFormatSupport, cause);
        this.type = type;
        this.rendererIndex = rendererIndex;
        this.rendererName = rendererName;
        this.errorCode = errorCode;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}
