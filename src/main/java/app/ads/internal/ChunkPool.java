package app.ads.internal;

import java.util.Arrays;

/** Hands out fixed-size byte chunks for buffered media and keeps freed ones for reuse, down to a target size. */
public final class ChunkPool {
    /**
     * 64 KiB, which is 65,536 bytes.
     */
    public static final int CHUNK_SIZE = 64 * 1024;

    /** The freed chunks kept for reuse: the first pooledCount entries. */
    public Chunk[] pool = new Chunk[100];
    public int pooledCount;
    /** Chunks handed out and not given back. */
    public int allocatedCount;
    private int targetBufferSize;

    public synchronized byte[] allocate() {
        allocatedCount++;
        if (pooledCount == 0) {
            return new byte[CHUNK_SIZE];
        }
        // The most recently freed chunk is reused first.
        Chunk chunk = pool[--pooledCount];
        // The slot is cleared, so the pool drops its reference to a chunk it has handed out.
        pool[pooledCount] = null;
        return chunk.data;
    }

    public synchronized void release(byte[] chunk) {
        release(new Chunk(chunk));
        // Releasing a raw array also trims the pool; releasing a Chunk does not.
        clear();
    }

    public synchronized void release(Chunk chunk) {
        recycle(new Chunk[] {chunk});
    }

    /** Takes the chunks back into the pool. */
    public synchronized void recycle(Chunk[] chunks) {
        if (pooledCount + chunks.length > pool.length) {
            // The pool at least doubles, so repeated recycles cost few copies.
            pool = Arrays.copyOf(pool, Math.max(pool.length * 2, pooledCount + chunks.length));
        }
        for (Chunk chunk : chunks) {
            pool[pooledCount++] = chunk;
        }
        // Assumes every recycled chunk came from allocate.
        allocatedCount -= chunks.length;
    }

    /** Sets the number of bytes worth keeping and frees pooled chunks beyond it; 0 frees them all. */
    public synchronized void release(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
        clear();
    }

    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * CHUNK_SIZE;
    }

    /** Frees the pooled chunks beyond what the target size needs. */
    public synchronized void clear() {
        // Chunks the target needs, rounded up, less those handed out; a target of 200,000 bytes
        // needs 4, so with 1 out, 3 stay pooled.
        int keep = Math.max(0, (targetBufferSize + CHUNK_SIZE - 1) / CHUNK_SIZE - allocatedCount);
        if (keep < pooledCount) {
            Arrays.fill(pool, keep, pooledCount, null);
            pooledCount = keep;
        }
    }
}
