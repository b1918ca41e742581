package app.ads.internal;

/** Reads the payload of the transport stream packets of one PID (ExoPlayer's TsPayloadReader). */
public interface PayloadReader {
    /** Flag of consume: the packet starts a payload unit. */
    int FLAG_PAYLOAD_UNIT_START_INDICATOR = 1;
    /** Flag of consume: the packet is a random access point. */
    int FLAG_RANDOM_ACCESS_INDICATOR = 2;

    void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /** Forgets the partly read payload (after a seek or a continuity break). */
    void reset();

    void consume(ByteReader data, int flags) throws ParserException;
}
