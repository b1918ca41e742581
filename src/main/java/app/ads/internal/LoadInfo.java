package app.ads.internal;

/** A format change of a renderer's input: the format before (null at first) and after. */
public final class LoadInfo {
    /**
     * Null for the first format a renderer sees.
     */
    public final DecoderInput oldFormat;
    public final DecoderInput newFormat;

    public LoadInfo(DecoderInput oldFormat, DecoderInput newFormat) {
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
    }
}
