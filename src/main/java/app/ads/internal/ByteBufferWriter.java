/*
 * A bit cursor over NAL unit bytes like a plain bit reader, except that each step into a new byte
 * checks whether that byte is 0x03 after two 0x00 bytes and steps over it, so callers read the
 * unescaped payload. Bits are taken most significant first, and Exp-Golomb numbers are built from
 * readBit and readBits. The cursor is checked against byteLimit after every move, starting with
 * the constructor.
 */
package app.ads.internal;

/**
 * Reads bits from a NAL unit, skipping the emulation prevention bytes (0x000003) the way the
 * decoder does, plus Exp-Golomb codes (ExoPlayer's ParsableNalUnitBitArray).
 */
public final class ByteBufferWriter {
    public byte[] data;
    public int byteLimit;
    public int byteOffset;
    public int bitOffset;

    public ByteBufferWriter(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.byteLimit = limit;
        this.bitOffset = 0;
        assertValidOffset();
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            // Example: with bytes 00 00 03 01, finishing byte 1 moves the cursor to byte 3,
            // because index 2 is an escape.
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        assertValidOffset();
    }

    public void skipBits(int numBits) {
        int oldByteOffset = byteOffset;
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        // The jump is made first, then each byte crossed is checked; every escape found pushes the
        // cursor one byte further.
        for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
            if (shouldSkipByte(i)) {
                // Skip the emulation prevention byte.
                byteOffset++;
                i += 2;
            }
        }
        assertValidOffset();
    }

    /** Same as skipBits. */
    public void skip(int numBits) {
        skipBits(numBits);
    }

    public boolean readBit() {
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    /** The next bit as a flag. */
    public boolean readFlag() {
        return readBit();
    }

    public int readBits(int numBits) {
        int value = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            value |= (data[byteOffset] & 0xFF) << bitOffset;
            // As in skipBit, leaving each whole byte steps over an escape that follows it.
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        value &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        assertValidOffset();
        return value;
    }

    public int readUnsignedExpGolomb() {
        return readExpGolombCodeNum();
    }

    /** Skips a signed Exp-Golomb coded number. */
    public void skipSignedExpGolomb() {
        // The code number is read and dropped, since the signed mapping does not change how many
        // bits the code takes.
        readExpGolombCodeNum();
    }

    private int readExpGolombCodeNum() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: bits 00101 give two zeros before the 1, then readBits(2) reads 01 = 1, so the
        // result is (1 << 2) - 1 + 1 = 4; a lone 1 gives 0.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    private boolean shouldSkipByte(int offset) {
        // The offset must be at least 2 so both preceding bytes exist, and below byteLimit so no
        // byte past the limit is taken as an escape.
        return 2 <= offset && offset < byteLimit && data[offset] == (byte) 0x03
            && data[offset - 2] == (byte) 0x00 && data[offset - 1] == (byte) 0x00;
    }

    public void assertValidOffset() {
        if (byteOffset < 0 || (byteOffset >= byteLimit && !(byteOffset == byteLimit && bitOffset == 0))) {
            throw new IllegalStateException("Read past the end: " + byteOffset + "/" + byteLimit);
        }
    }
}
