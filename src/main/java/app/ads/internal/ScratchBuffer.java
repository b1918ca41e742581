package app.ads.internal;

/** State of an EBML reader's variable-length integer reads (ExoPlayer's VarintReader). */
public final class ScratchBuffer {
    /** The bytes of the integer being read. */
    public final byte[] scratch = new byte[8];
}
