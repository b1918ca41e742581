package app.ads.internal;

/** One chunk of a ChunkPool: the bytes it holds. */
public final class Chunk {
    public final byte[] data;

    /**
     * Wraps the array itself; the pool reuses it without copying.
     */
    public Chunk(byte[] data) {
        this.data = data;
    }
}
