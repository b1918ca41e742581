package app.ads.internal;

import java.io.IOException;

/** Turns the bytes of a container into the samples of its tracks. */
public interface Extractor {
    /**
     * read's results: keep reading, reopen at the position it set, or stop.
     */
    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    /** Peeks at the input and tells whether it is in this extractor's format. */
    boolean sniff(ExtractorInput input) throws IOException;

    /** Gives the extractor the period its tracks, track end and seek map go to. */
    void init(ExtractorOutput output);

    /** Reads some of the input; RESULT_SEEK asks the loader to go on from seekPosition.position. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** Prepares for reading from the byte position that plays from the time. */
    void seek(long position, long timeUs);

    /**
     * Frees what the extractor holds; it is not used afterwards.
     */
    void release();
}
