/*
 * Serves digest regions of an in-memory buffer, sliced at construction so offsets count from the
 * given buffer's position and size is the slice's capacity.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A section of signed content held in memory; its remaining bytes are the section. */
public final class BufferSource implements DataDigester {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void feedDigests(MessageDigest[] digests, long offset, int size) {
        ByteBuffer region;
        // Cutting the region moves the shared buffer's position and limit, so it is synchronized,
        // and clear() restores the full range; each digest then rereads the region from position
        // 0.
        synchronized (buffer) {
            buffer.position((int) offset);
            buffer.limit(((int) offset) + size);
            region = buffer.slice();
            buffer.clear();
        }
        for (MessageDigest digest : digests) {
            region.position(0);
            digest.update(region);
        }
    }
}
