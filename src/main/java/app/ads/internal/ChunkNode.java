package app.ads.internal;

/**
 * A ByteChunkStream's link to the chunk that holds its bytes [start, end); allocated once a chunk
 * is attached, next is the node of the following bytes.
 */
public final class ChunkNode {
    public final long start;
    public final long end;
    public boolean allocated;
    public Chunk chunk;
    public ChunkNode next;

    public ChunkNode(long start) {
        this.start = start;
        // Each node spans exactly one chunk; start 0 gives end 65536.
        this.end = start + ChunkPool.CHUNK_SIZE;
    }
}
