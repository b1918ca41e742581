/*
 * Holds a buffer with its flag bits, a long timestamp and a CryptoInfo; clear2 resets the flags
 * and the buffer position for reuse, and requireCapacity always throws, reporting the current
 * capacity (0 with no buffer) against the requested size.
 */
package app.ads.internal;

import app.text.StringUtils;

import java.nio.ByteBuffer;

public final class BufferState2 {
    public final android.media.MediaCodec.CryptoInfo helper = new android.media.MediaCodec.CryptoInfo();
    public long lastUpdate;
    public ByteBuffer buffer;
    public int flags;

    public BufferState2(int i) {
    }

    public final void clear2() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer != null) {
            byteBuffer.clear();
        }
    }

    /**
     * Every bit of i must be set: hasFlag(6) needs both 2 and 4.
     */
    public final boolean hasFlag(int i) {
        return (this.flags & i) == i;
    }

    public final boolean isEof() {
        return hasFlag(4);
    }

    public final ByteBuffer requireCapacity(int i) {
        ByteBuffer byteBuffer = this.buffer;
        int capacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        throw new IllegalStateException(StringUtils.buildCapMixedFive(44, "Buffer too small (", capacity, " < ", i).append(")")
                .toString());
    }
}
