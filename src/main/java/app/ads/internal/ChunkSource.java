/*
 * Sets up a BinarySeeker over an input of the given length, searching with an MpegPsSeeker tied to
 * the timestamp adjuster, and offers a big-endian int reader.
 */
package app.ads.internal;

public final class ChunkSource extends BinarySeeker {
    private static final int TS_PACKET_SIZE = 188;

    public ChunkSource(TimestampAdjuster ptsAdjuster, long streamDurationUs, long inputLength) {
        super(
                new DefaultBinarySearchPredicate(),
                new MpegPsSeeker(ptsAdjuster),
                streamDurationUs,
                streamDurationUs + 1,
                0,
                inputLength,
                TS_PACKET_SIZE,
                1000);
    }

    /**
     * Bytes 0x01 0x02 0x03 0x04 give 16909060; offset + 3 must lie inside the array.
     */
    public static int readBigEndianInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
