/*
 * Keeps the caller's array as is, with no copy made here, so reads index straight into it;
 * substring copies out a new string instead of sharing the range.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** A ByteString backed by one byte array that it never changes. */
public class LiteralByteString extends LeafByteString {

    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // Rejecting a null array at construction lets every method index bytes without a check.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte byteAtIndex(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // The length is endIndex minus beginIndex; an empty range returns the shared EMPTY rather
        // than copying, while substring(2, 5) copies 3 bytes.
        int length = checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return ByteString.copyFrom(bytes, beginIndex, length);
    }

    @Override
    public final String toString(Charset charset) {
        return new String(bytes, 0, size(), charset);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(bytes, 0, size()).asReadOnlyBuffer();
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // Folds each byte into h as h*31 plus the signed byte, so h=1 over the bytes {2, 3} gives
        // 33 and then 1026.
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString) || size() != ((ByteString) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // When both cached hashes are nonzero and differ, the strings cannot be equal, so the byte
        // comparison is skipped.
        if (other instanceof LiteralByteString) {
            int thisHash = hash;
            int thatHash = ((LiteralByteString) other).hash;
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                return false;
            }
        }
        return equalsRange((ByteString) other, 0, size());
    }

    @Override
    public final boolean equalsRange(ByteString other, int offset, int length) {
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        // The array path compares this string's first length bytes with the other's bytes from
        // offset on; other kinds of string are compared through substrings.
        if (other instanceof LiteralByteString) {
            byte[] otherBytes = ((LiteralByteString) other).bytes;
            for (int i = 0; i < length; i++) {
                if (bytes[i] != otherBytes[offset + i]) {
                    return false;
                }
            }
            return true;
        }
        return other.substring(offset, offset + length).equals(substring(0, length));
    }
}
