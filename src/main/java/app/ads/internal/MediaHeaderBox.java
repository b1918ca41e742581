package app.ads.internal;

import java.nio.ByteBuffer;

/**
 * The movie header box ("mvhd"): after the version byte and three flag bytes come the creation and
 * modification times, the time scale (units per second) and the duration in those units; version 1
 * stores the times and the duration in 64 bits, version 0 in 32.
 */
public final class MediaHeaderBox extends MappedBuffer {
    public long creationTime;
    public long modificationTime;
    public long timescale;
    public long duration;

    public MediaHeaderBox() {
        super("mvhd");
    }

    @Override
    public void parseDetails(ByteBuffer buffer) {
        // Masked so that the version reads as 0 to 255 rather than as a signed byte.
        int version = buffer.get() & 0xFF;
        buffer.position(buffer.position() + 3);
        // Any version other than 1 is read with the 32-bit layout.
        if (version == 1) {
            creationTime = buffer.getLong();
            modificationTime = buffer.getLong();
            // 32-bit fields are masked to unsigned values, so 0xFFFFFFFF reads as 4294967295, not
            // -1.
            timescale = buffer.getInt() & 0xFFFFFFFFL;
            duration = buffer.getLong();
        } else {
            creationTime = buffer.getInt() & 0xFFFFFFFFL;
            modificationTime = buffer.getInt() & 0xFFFFFFFFL;
            timescale = buffer.getInt() & 0xFFFFFFFFL;
            duration = buffer.getInt() & 0xFFFFFFFFL;
        }
    }
}
