package app.ads.internal;

import java.nio.ByteBuffer;

/**
 * Holds one shared zero-length array.
 */
public final class EmptyBytes {
    /**
     * Zero length means the array can't be written, so every caller can share it.
     */
    public static final byte[] EMPTY = new byte[0];

    /** An empty buffer over the shared array (protobuf's Internal.EMPTY_BYTE_BUFFER). */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY);
}
