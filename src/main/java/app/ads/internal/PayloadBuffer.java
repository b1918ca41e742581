package app.ads.internal;

/**
 * State of the transport stream duration scan that TsExtractor runs before demuxing: the PCR
 * found near the end of the input, then the one near its start, and the duration between them
 * (ExoPlayer's TsDurationReader).
 */
public final class PayloadBuffer {
    /**
     * Long.MIN_VALUE + 1 marks a time that has not been found; each time stays so until a PCR sets
     * it.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Converts the 90 kHz PCR values to microseconds, unwrapping them. */
    public final TimestampAdjuster timestampAdjuster;
    /** Holds the searched bytes; as large as the search window. */
    public final ByteReader buffer;
    /** Whether the scan is over. */
    public boolean eof;
    /** Whether the end of the input has been searched; pcrTimestamp holds what was found. */
    public boolean pcrScanned;
    public long pcrTimestamp = TIME_UNSET;
    /** Whether the start of the input has been searched; firstPcr holds what was found. */
    public boolean endScanned;
    public long firstPcr = TIME_UNSET;
    /**
     * Unset until the scan computes a duration; check it for TIME_UNSET before use.
     */
    public long durationUs = TIME_UNSET;

    public PayloadBuffer(int timestampSearchBytes) {
        this.timestampAdjuster = new TimestampAdjuster();
        // Sized once to the search window; each search reuses this array.
        this.buffer = new ByteReader(new byte[timestampSearchBytes], 0);
    }

    /** Ends the scan and forgets what was peeked. */
    public void finish(ExtractorInput input) {
        eof = true;
        // Rewinds the peek position to the read position so demuxing starts where the scan began.
        input.resetPeek();
    }
}
