package app.ads.internal;

/**
 * Seeks in a transport stream of known duration by binary search over its program clock
 * references, found with TsPacketSeeker (ExoPlayer's TsBinarySearchSeeker).
 */
public final class PcrSeeker extends BinarySeeker {
    private static final int TS_PACKET_SIZE = 188;
    /**
     * Search ranges are counted in 188-byte packets: 5 × 188 = 940 bytes.
     */
    private static final int MINIMUM_SEARCH_RANGE_BYTES = 5 * TS_PACKET_SIZE;

    public PcrSeeker(TimestampAdjuster pcrTimestampAdjuster, long durationUs, long inputLength, int pcrPid, int timestampSearchBytes) {
        super(new DefaultBinarySearchPredicate(), new TsPacketSeeker(pcrPid, pcrTimestampAdjuster), durationUs,
                durationUs + 1, 0, inputLength, TS_PACKET_SIZE, MINIMUM_SEARCH_RANGE_BYTES);
    }
}
