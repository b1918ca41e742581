package app.ads.internal;

/** The header of an ID3 tag: its major version, whether its frames are unsynchronized, and the size of its frames. */
public final class TagHeader {
    public final int majorVersion;
    public final boolean unsynchronized;
    /**
     * Frame bytes only; ID3 does not count the tag's 10-byte header in this size.
     */
    public final int size;

    public TagHeader(int majorVersion, boolean unsynchronized, int size) {
        this.majorVersion = majorVersion;
        this.unsynchronized = unsynchronized;
        this.size = size;
    }
}
