package app.ads.internal;

/**
 * Makes the byte arrays a byte queue is drained into.
 */
public final class ByteArrayFactory {
    /**
     * A new zero-filled array on each call. A negative length throws.
     */
    public final byte[] create(int length) {
        return new byte[length];
    }
}
