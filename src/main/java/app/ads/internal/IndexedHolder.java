package app.ads.internal;

public final class IndexedHolder extends HolderBase {
    public final ByteSink data;

    public IndexedHolder(int i, ByteSink byteSink) {
        super(i);
        this.data = byteSink;
    }
}
