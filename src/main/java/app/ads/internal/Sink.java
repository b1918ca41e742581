/*
 * Stream reader contract; DvbSubtitleReader calls init before reading, seek to start a unit,
 * consume for data, finish to end it and reset to drop it.
 */
package app.ads.internal;

public interface Sink {
    void consume(ByteReader byteReader) throws ParserException;

    void finish();

    void init(ExtractorOutput outputTracks, TrackIdGenerator idGenerator);

    void reset();

    void seek(long timeUs, int flags);
}
