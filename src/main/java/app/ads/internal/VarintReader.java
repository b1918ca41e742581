/*
 * Reads variable-length integers of 1 to 8 bytes, where the first set bit of the first byte,
 * counted from the top, gives the length. 0x80 means one byte and 0x40 two, down to 0x01 for
 * eight. readVarint reads the first byte, finds the length, checks it against maxSize, then reads
 * the remaining bytes into the 8-byte buffer and decodes them big-endian. bytesRead and
 * varintLength keep the first byte's result between calls.
 */
package app.ads.internal;

import java.io.IOException;

public final class VarintReader {

    /**
     * Index i holds the marker bit for a length of i + 1 bytes.
     */
    public static final long[] LENGTH_MASKS;
    public final byte[] buffer;
    public int bytesRead;
    public int varintLength;

    static {
        LENGTH_MASKS = new long[]{128, 64, 32, 16, 8, 4, 2, 1};
    }

    public VarintReader() {
        // Eight bytes is the longest value this reader can hold.
        this.buffer = new byte[8];
    }

    /**
     * The highest set bit wins. For example, 0xC5 gives 1 and 0x35 gives 3. A zero byte has no
     * marker and gives -1.
     */
    public static int findLengthMask(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    public static long decodeVarint(byte[] buffer, int length, boolean removeLengthMask) {
        long value = buffer[0] & 255;
        if (removeLengthMask) {
            // Clears the marker bit. For example, bytes 0x40 0x7F with length 2 decode to 127 with
            // the bit cleared, and to 16511 without clearing.
            value &= (long) (~LENGTH_MASKS[length - 1]);
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (buffer[i] & 255);
        }
        return value;
    }

    public final long readVarint(ExtractorInput inputStreamSource, boolean errorOnEof, boolean removeLengthMask, int maxSize) throws IOException, InterruptedException {
        // If reading the remaining bytes threw last time, bytesRead is still 1. The next call then
        // reuses the stored first byte and length instead of reading a new one.
        if (bytesRead == 0) {
            if (!inputStreamSource.readFully(this.buffer, 0, 1, errorOnEof)) {
                // -1 is returned when readFully reports that no first byte was read.
                return -1;
            }
            this.varintLength = findLengthMask(this.buffer[0] & 255);
            if (this.varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.bytesRead = 1;
        }
        // A too-long value returns -2 with bytesRead reset. Its first byte has already been
        // consumed, and the remaining bytes are left unread.
        if (this.varintLength > maxSize) {
            this.bytesRead = 0;
            return -2;
        }
        if (this.varintLength != 1) {
            inputStreamSource.readFully(this.buffer, 1, this.varintLength - 1, false);
        }
        // Reset before decoding, so the next call starts a new value.
        this.bytesRead = 0;
        return decodeVarint(this.buffer, this.varintLength, removeLengthMask);
    }



}
