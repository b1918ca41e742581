package app.ads.internal;

import java.util.ArrayDeque;

/** Hands out fixed-size byte chunks for buffered media and keeps freed ones for reuse, down to a target size. */
public final class ChunkPool {
    public static final int CHUNK_SIZE = 64 * 1024;

    private final ArrayDeque<byte[]> free = new ArrayDeque<>();
    private int allocatedCount;
    private int targetBufferSize;

    public synchronized byte[] allocate() {
        allocatedCount++;
        byte[] chunk = free.pollFirst();
        return chunk != null ? chunk : new byte[CHUNK_SIZE];
    }

    public synchronized void release(byte[] chunk) {
        allocatedCount--;
        free.addFirst(chunk);
        trim();
    }

    /** Sets the number of bytes worth keeping and frees pooled chunks beyond it; 0 frees them all. */
    public synchronized void release(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
        trim();
    }

    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * CHUNK_SIZE;
    }

    private void trim() {
        int keep = Math.max(0, (targetBufferSize + CHUNK_SIZE - 1) / CHUNK_SIZE - allocatedCount);
        while (free.size() > keep) {
            free.pollLast();
        }
    }
}
