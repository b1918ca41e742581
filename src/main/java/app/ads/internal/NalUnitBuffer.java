/*
 * Growable byte buffer that takes appended ranges only while writing is true; reset() stops
 * writing and rewinds writeOffset and bytesUsed.
 */
package app.ads.internal;

import java.util.Arrays;

/**
 * Buffer which allows byte[]s to be appended.
 */
public final class NalUnitBuffer {
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 1};

    public byte[] buffer;
    public int reserved;

    /** Set to true when writing to the buffer. */
    public boolean writing;
    public int bytesUsed;
    public int writeOffset;

    public NalUnitBuffer() {
        buffer = new byte[128];
    }

    public final void append(byte[] data, int offset, int length) {
        if (!writing) {
            return;
        }
        // The third argument is an end index, not a length: append(data, 5, 12) copies 7 bytes.
        // When the bytes don't fit, the array grows to twice the needed size, so 120 used plus 20
        // new gives 280.
        int bytesToWrite = length - offset;
        if (buffer.length < writeOffset + bytesToWrite) {
            buffer = Arrays.copyOf(buffer, (writeOffset + bytesToWrite) * 2);
        }
        System.arraycopy(data, offset, buffer, writeOffset, bytesToWrite);
        writeOffset += bytesToWrite;
    }

    public final void reset() {
        writing = false;
        writeOffset = 0;
        bytesUsed = 0;
    }
}
