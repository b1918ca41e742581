package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Immutable sequence of bytes (protobuf's ByteString); flat ones are LiteralByteString, joined ones RopeByteString. */
public abstract class ByteString {

    public static final ByteString EMPTY = new LiteralByteString(EmptyBytes.EMPTY);

    /** Cached hash code; 0 means not computed yet. */
    public int hash = 0;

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
        byte[] chunk = new byte[4096];
        int n;
        while ((n = stream.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return copyFrom(out.toByteArray());
    }

    public final byte[] toByteArray() {
        int size = size();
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

    public abstract ByteBuffer asReadOnlyByteBuffer();

    /** Continues the hash h over length bytes starting at offset. */
    public abstract int partialHash(int h, int offset, int length);

    /** Depth of the rope tree; flat strings are 0. */
    public abstract int treeDepth();

    public abstract boolean isBalanced();

    @Override
    public abstract boolean equals(Object other);

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ROOT, "<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }

    /** Checks 0 <= index < size. */
    public static void checkIndex(int index, int size) {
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
