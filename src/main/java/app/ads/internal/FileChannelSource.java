/*
 * Gives a file section's length and feeds any sub-range of it into several digests from one
 * read-only mapping.
 */
package app.ads.internal;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/** A section of a file, read through its channel by memory mapping each requested range. */
public final class FileChannelSource implements DataDigester {
    public final FileChannel channel;
    public final long offset;
    public final long size;

    public FileChannelSource(FileChannel channel, long offset, long size) {
        this.channel = channel;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public void feedDigests(MessageDigest[] digests, long offset, int size) throws IOException {
        // The offset argument counts from the section start: a section offset of 100 plus an
        // offset of 20 maps from file byte 120.
        MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, this.offset + offset, size);
        buffer.load();
        for (MessageDigest digest : digests) {
            // update consumes the buffer up to its limit, so without this rewind every digest
            // after the first would get no bytes.
            buffer.position(0);
            digest.update(buffer);
        }
    }
}
