package app.ads.internal;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;

public final class ByteReader {
    public OutputSink outputSink;
    public int elementDepth;
    public int elementId;
    public long elementSize;
    public final ScratchBuffer buffer = new ScratchBuffer();
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<IntLongPair> pendingEvents = new ArrayDeque<>();

    public final long readBigEndianLong(InputSource input, int read) throws IOException {
        byte[] bytes = this.scratch;
        ((ExtractorInput) input).readFully(bytes, 0, read, false);
        long result = 0;
        for (int i = 0; i < read; i++) {
            result = (result << 8) | (this.scratch[i] & 255);
        }
        return result;
    }

    // The members below are the parsable byte array that ExoPlayer's readers call this class for:
    // big-endian reads from data at position, up to limit.
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader() {
        this.data = EmptyBytes.EMPTY;
    }

    public ByteReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Starts over on a fresh array of limit bytes when the current one is too small, else on the same array. */
    public final void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    /** Makes the data end at limit (at most the array's length). */
    /** Grows the array to at least the capacity, keeping its bytes. */
    public final void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            data = java.util.Arrays.copyOf(data, capacity);
        }
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public final void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    /** Same as skipBytes. */
    public final void skip(int bytes) {
        skipBytes(bytes);
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** Reads length bytes into the start of the bit array and rewinds it. */
    public final void readBytesInto(BitArray bitArray, int length) {
        readBytes(bitArray.data, 0, length);
        bitArray.setPosition(0);
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public final int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public final int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF);
    }

    public final long readLong() {
        return (data[position++] & 0xFFL) << 56 | (data[position++] & 0xFFL) << 48 | (data[position++] & 0xFFL) << 40
                | (data[position++] & 0xFFL) << 32 | (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL);
    }

    /** An ID3 synchsafe integer: four bytes of 7 bits each. */
    public final int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    public final long readUnsignedInt() {
        return (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16 | (data[position++] & 0xFFL) << 8
                | (data[position++] & 0xFFL);
    }

    /** An unsigned 32-bit value that must fit an int. */
    public final int readUnsignedIntToInt() {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public final long readLittleEndianUnsignedInt() {
        return (data[position++] & 0xFFL) | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 24;
    }

    public final int readLittleEndianUnsignedShort() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8;
    }

    public final int readLittleEndianInt() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 24;
    }

    /**
     * A value stored the way UTF-8 stores a code point (1 to 7 bytes, as FLAC frame numbers are).
     * Invalid bytes throw NumberFormatException and leave the position unchanged.
     */
    public final long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }

    /** The next length bytes decoded with charset. */
    public final String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }
}
