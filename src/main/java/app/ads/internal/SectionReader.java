package app.ads.internal;

/** Reads the whole table sections a CrcFrameReader reassembles (ExoPlayer's SectionPayloadReader). */
public interface SectionReader {
    /**
     * Sets up the reader with the timestamp adjuster, output and track ids it will use.
     */
    void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /** One complete section, with its CRC already checked. */
    void parseSections(ByteReader sectionData);
}
