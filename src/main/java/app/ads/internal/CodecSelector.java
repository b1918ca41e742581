package app.ads.internal;

/** Flags for choosing decoders; DEFAULT_FLAGS asks for none of the special ones. */
public final class CodecSelector {
    /**
     * 0: no flag bits set.
     */
    public static final int DEFAULT_FLAGS = 0;

    private CodecSelector() {
    }
}
