package app.ads.internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/** Immutable sequence of bytes (protobuf's ByteString); flat ones are LiteralByteString, joined ones RopeByteString. */
public abstract class ByteString implements Iterable<Byte> {

    public static final ByteString EMPTY = new LiteralByteString(EmptyBytes.EMPTY);

    /** Cached hash code; 0 means not computed yet. */
    public int hash = 0;

    /**
     * Copies, so later changes to bytes don't show. Example: length 10, offset 8, size 3 ends at
     * 11 and throws.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LiteralByteString(copy);
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteString copyFromUtf8(String text) {
        // Unpaired surrogates in text are replaced during encoding, so no exception is thrown.
        return new LiteralByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The byte at index, checked against size(). */
    public abstract byte byteAt(int index);

    /** The byte at index without a range check. */
    public abstract byte byteAtIndex(int index);

    public abstract int size();

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** Copies numberToCopy bytes starting at sourceOffset into target at targetOffset. */
    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    /** Writes the bytes to the output. */
    public void writeTo(ByteOutput output) throws java.io.IOException {
        int size = size();
        byte[] bytes = new byte[size];
        // Copies into a fresh array first, so the output never gets the internal storage.
        copyTo(bytes, 0, 0, size);
        output.writeByteArray(bytes, 0, size);
    }

    /** A reader of the bytes as protobuf wire data (protobuf's newCodedInput). */
    public final InputReader newReader() {
        return new InputReader(toByteArray());
    }

    /** All the bytes of the stream, read to its end. */
    public static ByteString readFrom(java.io.InputStream stream) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads in 4096-byte chunks until -1. The stream is not closed here.
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return copyFrom(out.toByteArray());
    }

    public final byte[] toByteArray() {
        int size = size();
        // Empty strings share one array instead of allocating a new one.
        if (size == 0) {
            return EmptyBytes.EMPTY;
        }
        byte[] result = new byte[size];
        copyTo(result, 0, 0, size);
        return result;
    }

    public abstract ByteString substring(int beginIndex, int endIndex);

    public abstract String toString(Charset charset);

    public final String toStringUtf8() {
        return size() == 0 ? "" : toString(StandardCharsets.UTF_8);
    }

    /** A read-only view of the bytes; a rope copies them into one buffer. */
    public ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    /** A stream of the bytes, read from a buffer over a copy of them. */
    public InputStream toByteBuffers() {
        return new ByteBufferInputStream(Collections.singletonList(ByteBuffer.wrap(toByteArray())));
    }

    /** An iterator over the bytes in order. */
    public AbstractByteIterator newIterator() {
        return new AbstractByteIterator() {
            // Size is taken once when the iterator is made.
            private final int limit = size();
            private int position = 0;

            @Override
            public boolean hasNext() {
                return position < limit;
            }

            @Override
            public byte nextByte() {
                if (position >= limit) {
                    throw new NoSuchElementException();
                }
                return byteAt(position++);
            }
        };
    }

    @Override
    public Iterator<Byte> iterator() {
        return newIterator();
    }

    /** Whether the bytes are well-formed UTF-8. */
    public boolean isValidUtf8() {
        return partialIsValidUtf8(0, 0, size()) == 0;
    }

    /**
     * Continues a UTF-8 check over length bytes starting at offset. The state is 0 when the bytes so
     * far end on a whole character and -1 when they are malformed; otherwise it holds the count of
     * bytes seen of the unfinished character (bits 24 up), its first byte (bits 16-23) and second
     * byte (bits 8-15).
     */
    public int partialIsValidUtf8(int state, int offset, int length) {
        // Stops early once state is -1. Passing the returned state back in continues across
        // chunks. Example: bytes C3 A9 go from 0 to (1 << 24) | (0xC3 << 16), then back to 0.
        for (int i = offset; i < offset + length && state != -1; i++) {
            int b = byteAt(i) & 0xFF;
            if (state == 0) {
                if (b < 0x80) {
                    continue;
                }
                // Leading bytes of 2, 3 and 4 byte characters; C0, C1 and F5 up never start one.
                state = (b >= 0xC2 && b <= 0xF4) ? (1 << 24) | (b << 16) : -1;
                continue;
            }
            int seen = state >>> 24;
            int first = (state >> 16) & 0xFF;
            boolean valid = b >= 0x80 && b <= 0xBF;
            // The second byte rules out overlong forms, surrogates and values past U+10FFFF.
            if (seen == 1) {
                valid &= !(first == 0xE0 && b < 0xA0) && !(first == 0xED && b > 0x9F)
                        && !(first == 0xF0 && b < 0x90) && !(first == 0xF4 && b > 0x8F);
            }
            // The character length comes from the first byte: C2 to DF means two bytes, E0 to EF
            // three, F0 to F4 four.
            int needed = first >= 0xF0 ? 4 : first >= 0xE0 ? 3 : 2;
            if (!valid) {
                state = -1;
            } else if (seen + 1 == needed) {
                state = 0;
            } else {
                // The second byte is kept in bits 8-15. On the third byte of a four-byte character
                // it is carried forward unchanged.
                state = ((seen + 1) << 24) | (first << 16) | ((seen == 1 ? b : (state >> 8) & 0xFF) << 8);
            }
        }
        return state;
    }

    /** Continues the hash h over length bytes starting at offset. */
    public abstract int partialHash(int h, int offset, int length);

    /** Depth of the rope tree; flat strings are 0. */
    public abstract int treeDepth();

    public abstract boolean isBalanced();

    @Override
    public abstract boolean equals(Object other);

    @Override
    public final int hashCode() {
        // Unsynchronized. Concurrent callers may each compute the hash, and all get the same
        // value.
        int h = hash;
        if (h == 0) {
            int size = size();
            // The seed is the size, so the size feeds into the hash.
            h = partialHash(size, 0, size);
            // 0 marks "not computed", so a computed hash of 0 is stored as 1.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        // Prints identity and size only, never the bytes.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }

    /** Checks 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        // One sign test covers both bounds. Example: size 5, index 5 gives 5 - 6 = -1, which is
        // negative.
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        // Any negative operand sets the sign bit of the OR. Example: start 2, end 7, size 5 gives
        // size - end = -2.
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }
}
