/*
 * Keeps its own copy of the first length bytes of a source array.
 */
package app.ads.internal;

public final class ByteArrayCopy {
    public final byte[] bytes;

    public ByteArrayCopy(byte[] source, int length) {
        bytes = new byte[length];
        // Throws if length is negative or greater than source.length.
        System.arraycopy(source, 0, bytes, 0, length);
    }
}
