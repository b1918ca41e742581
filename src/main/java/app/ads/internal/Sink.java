package app.ads.internal;

public interface Sink {
    void consume(ByteReader byteReader) throws UnderflowException;

    void finish();

    void init(OutputTracks outputTracks, IdGenerator idGenerator);

    void reset();

    void seek(long timeUs, int flags);
}
