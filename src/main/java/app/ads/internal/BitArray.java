/*
 * Keeps a read cursor as a byte offset plus a bit offset inside that byte (0 to 7), taking bits
 * from the most significant end. Every move ends by checking the cursor against the byte limit
 * given at construction, which may be less than data.length.
 */
package app.ads.internal;

/** Reads bits, most significant first, from a byte array (ExoPlayer's ParsableBitArray). */
public final class BitArray {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private int byteLimit;

    public BitArray(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Moves to the bit position (counted from the start of data). */
    public void setPosition(int position) {
        byteOffset = position / 8;
        // Splits a bit position into byte and bit, e.g. position 19 gives byteOffset 2, bitOffset
        // 3.
        bitOffset = position - (byteOffset * 8);
        assertValidOffset();
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        assertValidOffset();
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        // Carries into the next byte when the leftover bits pass the end of the current one.
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        assertValidOffset();
    }

    /** Skips whole bytes; the reader must be byte aligned. */
    public void skipBytes(int length) {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not byte aligned");
        }
        byteOffset += length;
        assertValidOffset();
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        bitOffset += numBits;
        // Example: bitOffset 5, read 6 bits: bitOffset becomes 11, then 3 after one pass, taking
        // the current byte shifted left 3; the next byte shifted right 5 adds its top 3 bits, and
        // the mask keeps only the low 6.
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        // A bit offset of exactly 8 means the last bit of the byte was used, so the cursor moves
        // to the next byte.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        assertValidOffset();
        return value;
    }

    private void assertValidOffset() {
        // Sitting exactly at the limit on a byte boundary is allowed, as nothing there has been
        // read yet.
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("Read past the end: " + byteOffset + "/" + byteLimit);
        }
    }
}
