package app.ads.internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** A stream of the bytes of a rope's direct buffers, in order; totalSize is the count of bytes they hold. */
public final class DirectByteBufferListInput extends InputStream {
    public final ByteBufferInputStream buffers;
    public int remaining;

    public DirectByteBufferListInput(List<ByteBuffer> buffers, int totalSize) {
        this.buffers = new ByteBufferInputStream(buffers);
        this.remaining = totalSize;
    }

    @Override
    public final int read() {
        int value = buffers.read();
        if (value != -1) {
            // Only bytes actually read count down; at end of data (-1) remaining stays as it is.
            remaining--;
        }
        return value;
    }

    @Override
    public final int available() {
        // Reports the bytes not yet read, counting down from totalSize.
        return remaining;
    }
}
