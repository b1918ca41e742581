package app.ads.internal;

/**
 * The samples a ByteChunkStream holds, in a ring of capacity slots: each sample's time (offsets),
 * flags (1: key frame) and byte position (positions). writeIndex is the slot of the first kept
 * sample, readIndex the slot the next one goes to, size how many are kept and headIndex how many
 * were dropped before the first. maxPosition is the largest time queued, minPosition the largest
 * time dropped (Long.MIN_VALUE while there is none). Samples are kept from the first key frame on
 * (needsDecoder until then); isInitialized is set while the stream waits for its format (listener).
 */
public final class StreamState {
    private static final int CAPACITY_INCREMENT = 1000;

    public int capacity = CAPACITY_INCREMENT;
    public long[] offsets = new long[capacity];
    public long[] positions = new long[capacity];
    public int[] flags = new int[capacity];
    public int headIndex;
    public int writeIndex;
    public int readIndex;
    public int size;
    public long minPosition = Long.MIN_VALUE;
    public long maxPosition = Long.MIN_VALUE;
    public boolean needsDecoder = true;
    public boolean isInitialized = true;
    public DecoderInput listener;

    public synchronized boolean hasSamples() {
        return size != 0;
    }

    /** Keeps a sample at the end of the ring, which grows when full; its size and crypto data are not kept. */
    public synchronized void enqueue(long timeUs, int sampleFlags, long position, int sampleSize, CryptoInfo cryptoInfo) {
        // Nothing is kept until a key frame arrives; the first key frame clears needsDecoder for
        // good.
        if (needsDecoder) {
            if ((sampleFlags & 1) == 0) {
                return;
            }
            needsDecoder = false;
        }
        // maxPosition only grows, even when samples arrive out of time order.
        maxPosition = Math.max(maxPosition, timeUs);
        offsets[readIndex] = timeUs;
        positions[readIndex] = position;
        flags[readIndex] = sampleFlags;
        size++;
        // readIndex steps forward only while there is room; a full ring grows instead, so no kept
        // sample is overwritten.
        if (size < capacity) {
            readIndex = (readIndex + 1) % capacity;
            return;
        }
        int newCapacity = capacity + CAPACITY_INCREMENT;
        // Unrolls the ring: slots from writeIndex to the end go first, then the wrapped slots.
        // With capacity 1000 and writeIndex 400, slots 400..999 become 0..599 and slots 0..399
        // become 600..999.
        int beforeWrap = capacity - writeIndex;
        long[] newOffsets = new long[newCapacity];
        long[] newPositions = new long[newCapacity];
        int[] newFlags = new int[newCapacity];
        System.arraycopy(offsets, writeIndex, newOffsets, 0, beforeWrap);
        System.arraycopy(offsets, 0, newOffsets, beforeWrap, writeIndex);
        System.arraycopy(positions, writeIndex, newPositions, 0, beforeWrap);
        System.arraycopy(positions, 0, newPositions, beforeWrap, writeIndex);
        System.arraycopy(flags, writeIndex, newFlags, 0, beforeWrap);
        System.arraycopy(flags, 0, newFlags, beforeWrap, writeIndex);
        offsets = newOffsets;
        positions = newPositions;
        flags = newFlags;
        writeIndex = 0;
        // The old capacity slots are now full and in order, so the next sample goes right after
        // them.
        readIndex = capacity;
        capacity = newCapacity;
    }
}
