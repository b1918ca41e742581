/*
 * Reads bytes in order across a series of ByteBuffers through a private cursor, leaving each
 * buffer's own position as it was. Array-backed buffers are read through their array plus
 * arrayOffset, and other buffers by address through UnsafeAccess. nextBuffer loads the cursor
 * fields, alignPosition advances them, and both reads return -1 once bufferIndex equals
 * bufferCount.
 */
package app.ads.internal;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An InputStream that reads from an {@link Iterable} of {@link ByteBuffer}s.
 */
public final class ByteBufferInputStream extends InputStream {
    public int bufferCount;
    public int bufferIndex;
    public ByteBuffer currentBuffer;
    public Iterator<ByteBuffer> bufferIterator;
    public int currentPosition;
    public boolean hasArray;
    public byte[] bufferArray;
    public int arrayOffset;
    public long currentAddress;

    public ByteBufferInputStream(Iterable<ByteBuffer> buffers) {
        // The iterable is walked twice, once by this iterator and once to count, so it must yield
        // the same buffers both times.
        this.bufferIterator = buffers.iterator();
        bufferCount = 0;
        for (ByteBuffer buffer : buffers) {
            ++bufferCount;
        }
        // Starts at -1 so that the first nextBuffer call makes it 0.
        this.bufferIndex = -1;

        // With no buffers, nextBuffer leaves bufferIndex at 0, which equals bufferCount 0, so
        // every read returns -1 at once.
        if (!nextBuffer()) {
            currentBuffer = EmptyBytes.EMPTY_BUFFER;
            bufferIndex = 0;
            currentPosition = 0;
            currentAddress = 0L;
        }
    }

    public final boolean nextBuffer() {
        // Incremented even when nothing remains, which is how finishing the last buffer lifts
        // bufferIndex to bufferCount.
        ++bufferIndex;
        if (!bufferIterator.hasNext()) {
            return false;
        }
        currentBuffer = bufferIterator.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            hasArray = true;
            bufferArray = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        } else {
            hasArray = false;
            // Reads a long from the buffer object at FIELD_OFFSET and keeps it as the base address
            // for single-byte reads.
            currentAddress = UnsafeAccess.getLong(currentBuffer, UnsafeAccess.FIELD_OFFSET);
            bufferArray = null;
        }
        return true;
    }

    public final void alignPosition(int size) {
        currentPosition += size;
        if (currentPosition == currentBuffer.limit())
            nextBuffer();
    }

    @Override
    public final int read() {
        if (bufferIndex == bufferCount) {
            return -1;
        } else if (hasArray) {
            int addr = bufferArray[currentPosition + arrayOffset] & 0xFF;
            alignPosition(1);
            return addr;
        } else {
            int addr = UnsafeAccess.getByte(currentPosition + currentAddress) & 0xFF;
            alignPosition(1);
            return addr;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (bufferIndex == bufferCount)
            return -1;
        // A bulk read stops at the end of the current buffer: with limit 10, cursor 7 and length
        // 5, only 3 bytes are copied and 3 is returned.
        int size = currentBuffer.limit() - currentPosition;
        if (length > size) {
            length = size;
        }
        if (hasArray) {
            System.arraycopy(bufferArray, currentPosition + arrayOffset, buffer, offset, length);
            alignPosition(length);
        } else {
            // The buffer's own position is saved and restored around the relative get, so outside
            // users of the buffer see no change.
            int position = currentBuffer.position();
            ((Buffer) currentBuffer).position(currentPosition);
            currentBuffer.get(buffer, offset, length);
            ((Buffer) currentBuffer).position(position);
            alignPosition(length);
        }
        return length;
    }
}
