package app.ads.internal;

/**
 * Holds one shared zero-length array.
 */
public final class EmptyBytes {
    /**
     * Zero length means the array can't be written, so every caller can share it.
     */
    public static final byte[] EMPTY = new byte[0];
}
