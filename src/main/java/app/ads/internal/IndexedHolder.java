package app.ads.internal;

/**
 * Adds a ByteReader, kept as data, to a HolderBase built from the int.
 */
public final class IndexedHolder extends HolderBase {
    public final ByteReader data;

    public IndexedHolder(int i, ByteReader byteSink) {
        super(i);
        this.data = byteSink;
    }
}
