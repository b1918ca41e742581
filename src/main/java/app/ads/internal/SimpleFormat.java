package app.ads.internal;

/**
 * Outputs each whole table section of a stream as one sample of a metadata track of the given
 * type, e.g. SCTE-35 splice info (ExoPlayer's PassthroughSectionPayloadReader).
 */
public final class SimpleFormat implements SectionReader {
    /**
     * This marker equals Long.MIN_VALUE + 1 and means no time is known.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final String mimeType;
    private TimestampAdjuster timestampAdjuster;
    private TrackSource output;

    public SimpleFormat(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        // A new id must be generated before getTrackId and getFormatId are read.
        idGenerator.generateNewId();
        output = extractorOutput.track(idGenerator.getTrackId(), 5);
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.formatId = idGenerator.getFormatId();
        builder.mimeType = mimeType;
        output.onFormat(new MediaFormat(builder));
    }

    @Override
    public void parseSections(ByteReader sectionData) {
        // The section is stamped with the last adjusted stream time; none before the first one.
        long sampleTimeUs;
        // The adjuster is locked because the stream's other readers update lastPts and
        // timestampOffset.
        synchronized (timestampAdjuster) {
            long lastTimeUs = timestampAdjuster.lastPts;
            sampleTimeUs = lastTimeUs != TIME_UNSET ? lastTimeUs + timestampAdjuster.timestampOffset : TIME_UNSET;
        }
        if (sampleTimeUs == TIME_UNSET) {
            // Sections seen before any timestamp was adjusted are dropped, not queued.
            return;
        }
        int sampleSize = sectionData.bytesLeft();
        // Everything left in the reader is one sample, so sectionData must begin at the section's
        // first byte.
        output.onHeader(sectionData, sampleSize);
        output.onSampleEnd(sampleTimeUs, 1, sampleSize, 0, null);
    }
}
