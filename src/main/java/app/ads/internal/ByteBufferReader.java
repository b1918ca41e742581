package app.ads.internal;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

/** A seekable source of MP4 data over a byte buffer: reads from, and maps regions of, the buffer. */
public class ByteBufferReader implements Closeable {
    public final ByteBuffer data;

    public ByteBufferReader(ByteBuffer data) {
        // duplicate gives this reader its own position and limit, so reading never moves the
        // caller's buffer.
        this.data = data.duplicate();
        this.data.position(0);
    }

    /** Copies as many bytes as fit into target; -1 at the end of the data. */
    public synchronized int read(ByteBuffer target) throws IOException {
        if (!data.hasRemaining()) {
            return -1;
        }
        // Copies only what both sides hold, so a short target gets a partial read.
        int count = Math.min(target.remaining(), data.remaining());
        ByteBuffer slice = data.slice();
        slice.limit(count);
        target.put(slice);
        data.position(data.position() + count);
        return count;
    }

    public synchronized long size() {
        return data.limit();
    }

    public synchronized long position() {
        return data.position();
    }

    public synchronized void seek(long position) {
        // Seeking past the end clamps to the limit, so position equals size and read then returns
        // -1.
        data.position((int) Math.min(position, data.limit()));
    }

    /** A view of size bytes starting at start; the read position is not moved. */
    public synchronized ByteBuffer map(long start, long size) throws IOException {
        // Unlike seek, an out-of-range region is an error, not clamped.
        if (start < 0 || size < 0 || start + size > data.limit()) {
            throw new IOException("Region " + start + "+" + size + " is outside the data");
        }
        ByteBuffer view = data.duplicate();
        view.position((int) start);
        view.limit((int) (start + size));
        return view.slice();
    }

    @Override
    public void close() {
    }
}
