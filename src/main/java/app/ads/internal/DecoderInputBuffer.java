package app.ads.internal;

import java.nio.ByteBuffer;

/** A buffer a sample is read into: its data, timestamp and flags (4 = end of stream, 1 = key frame). */
public final class DecoderInputBuffer {
    public static final int FLAG_END_OF_STREAM = 4;

    public ByteBuffer data;
    public long timeUs;
    public int flags;
    public boolean needsFormat;

    public boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    /** Makes sure data can take length more bytes, keeping what it holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        if (data.remaining() >= length) {
            return;
        }
        // Grows to position + length: position 10, length 20 and 5 remaining give capacity 30,
        // still holding the 10 bytes written so far.
        ByteBuffer larger = ByteBuffer.allocate(data.position() + length);
        data.flip();
        larger.put(data);
        data = larger;
    }

    public void clear() {
        // needsFormat is not reset, and the buffer is kept for reuse.
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }
}
