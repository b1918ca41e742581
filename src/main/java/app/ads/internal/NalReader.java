package app.ads.internal;

import java.util.Arrays;

/**
 * Collects an MPEG-2 video sequence header and its extension, start codes included
 * (ExoPlayer's H262Reader.CsdBuffer); Mpeg2Reader drives it.
 */
public final class NalReader {
    /**
     * The three-byte start code prefix.
     */
    public static final byte[] PREFIX = new byte[] {0, 0, 1};

    /** Whether bytes are being collected. */
    public boolean started;
    /** The number of collected bytes. */
    public int length;
    /** Where the sequence extension starts in buffer, or 0. */
    public int scanOffset;
    public byte[] buffer;

    public NalReader() {
        this.buffer = new byte[128];
    }

    /** Adds data[offset, limit) while collecting. */
    public void append(byte[] data, int offset, int limit) {
        // Data is ignored until collecting has started.
        if (!started) {
            return;
        }
        int readLength = limit - offset;
        if (buffer.length < length + readLength) {
            // Grows to twice the size needed. For example, 100 bytes held and 60 more in a
            // 128-byte buffer gives 320.
            buffer = Arrays.copyOf(buffer, (length + readLength) * 2);
        }
        System.arraycopy(data, offset, buffer, length, readLength);
        length += readLength;
    }
}
