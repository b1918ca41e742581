package app.ads.internal;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The bytes of a sample queue, kept in pooled chunks; samples are read out by their byte offset and size. */
public final class SampleDataReader {
    /** One chunk of queued bytes covering [startPosition, endPosition) of the queue's byte stream. */
    public static final class Allocation {
        public final long startPosition;
        public final long endPosition;
        public byte[] data;
        /**
         * The chunk after this one in byte order; null for the chunk being written.
         */
        public Allocation next;

        public Allocation(long startPosition, int size) {
            this.startPosition = startPosition;
            // The end is exclusive: start 100 with size 50 gives end 150, so the chunk holds bytes
            // 100 to 149.
            this.endPosition = startPosition + size;
        }

        public int offsetOf(long position) {
            // Fits in an int because a position inside the chunk is less than one chunk size past
            // its start.
            return (int) (position - startPosition);
        }
    }

    public final ChunkPool allocator;
    /** Scratch space for reading sample side data. */
    public final ByteReader scratch = new ByteReader(32);
    public Allocation firstAllocation;
    /** The allocation the last read of a sample ended in; reads go on from there. */
    public Allocation lastAllocationOffset;
    public Allocation writeAllocation;
    public long totalBytesWritten;

    public SampleDataReader(ChunkPool allocator) {
        this.allocator = allocator;
        reset();
    }

    /** Appends up to length bytes read from the input; returns how many, or -1 at its end when that is allowed. */
    public int append(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        Allocation allocation = prepareForWrite();
        // Reads no further than the end of the current chunk, so fewer than length bytes may be
        // taken.
        int toRead = (int) Math.min(length, allocation.endPosition - totalBytesWritten);
        int read = input.read(allocation.data, allocation.offsetOf(totalBytesWritten), toRead);
        // -1 from the input means its end; nothing is counted in that case.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new java.io.EOFException();
        }
        totalBytesWritten += read;
        return read;
    }

    public void append(byte[] source, int offset, int length) {
        // Unlike the input form, this copies all length bytes, going into as many new chunks as
        // needed.
        while (length > 0) {
            Allocation allocation = prepareForWrite();
            int toCopy = (int) Math.min(length, allocation.endPosition - totalBytesWritten);
            System.arraycopy(source, offset, allocation.data, allocation.offsetOf(totalBytesWritten), toCopy);
            totalBytesWritten += toCopy;
            offset += toCopy;
            length -= toCopy;
        }
    }

    /**
     * Copies the sample described by extras (index = size, timestamp = byte offset) into the buffer,
     * starting the search at the given allocation; returns the allocation the sample ends in.
     */
    public static Allocation readData(Allocation allocation, DecoderInputBuffer buffer, TimedEntry2 extras, ByteReader scratch) {
        int size = extras.index;
        long position = extras.timestamp;
        buffer.ensureSpaceForWrite(size);
        ByteBuffer target = buffer.data;
        // Skips the chunks that end at or before the sample's first byte.
        while (allocation != null && position >= allocation.endPosition) {
            allocation = allocation.next;
        }
        // A sample may span several chunks; each pass copies what lies in one of them.
        while (size > 0 && allocation != null) {
            int toCopy = (int) Math.min(size, allocation.endPosition - position);
            target.put(allocation.data, allocation.offsetOf(position), toCopy);
            position += toCopy;
            size -= toCopy;
            // A chunk that is used up is left, so the returned chunk is where the next read goes
            // on.
            if (position == allocation.endPosition) {
                allocation = allocation.next;
            }
        }
        return allocation;
    }

    /** Gives back the chunks that hold only bytes before the position. */
    public void discardTo(long position) {
        // The last chunk is never dropped, so firstAllocation never becomes null.
        while (firstAllocation.next != null && position >= firstAllocation.endPosition) {
            if (firstAllocation.data != null) {
                allocator.release(firstAllocation.data);
                firstAllocation.data = null;
            }
            // Keeps the read cursor from pointing at a dropped chunk.
            if (lastAllocationOffset == firstAllocation) {
                lastAllocationOffset = firstAllocation.next;
            }
            firstAllocation = firstAllocation.next;
        }
    }

    /** Reads again from the first kept byte. */
    public void rewind() {
        lastAllocationOffset = firstAllocation;
    }

    public void reset() {
        // Every chunk's bytes go back to the pool before the list is replaced.
        for (Allocation allocation = firstAllocation; allocation != null; allocation = allocation.next) {
            if (allocation.data != null) {
                allocator.release(allocation.data);
                allocation.data = null;
            }
        }
        totalBytesWritten = 0;
        // The new first chunk holds no bytes yet; they are taken from the pool on the first write.
        firstAllocation = new Allocation(0, ChunkPool.CHUNK_SIZE);
        lastAllocationOffset = firstAllocation;
        writeAllocation = firstAllocation;
    }

    private Allocation prepareForWrite() {
        // The current chunk is full: link a new one starting where it ends.
        if (totalBytesWritten == writeAllocation.endPosition) {
            writeAllocation.next = new Allocation(writeAllocation.endPosition, ChunkPool.CHUNK_SIZE);
            writeAllocation = writeAllocation.next;
        }
        // Pool bytes are taken only when a chunk is first written to.
        if (writeAllocation.data == null) {
            writeAllocation.data = allocator.allocate();
        }
        return writeAllocation;
    }
}
