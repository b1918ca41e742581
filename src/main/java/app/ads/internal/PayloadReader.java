package app.ads.internal;

/** Reads the payload of the transport stream packets of one PID (ExoPlayer's TsPayloadReader). */
public interface PayloadReader {
    void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /** Forgets the partly read payload (after a seek or a continuity break). */
    void reset();

    /**
     * Takes the next part of this PID's payload in stream order; may throw ParserException on
     * malformed data.
     */
    void consume(ByteReader data, int flags) throws ParserException;
}
