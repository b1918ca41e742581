package app.ads.internal;

import java.io.IOException;

/** Input that media extractors read and peek from (ExoPlayer's ExtractorInput). */
public interface InputSource {
    /** Length of the whole input in bytes, or -1 when unknown. */
    long getLength();

    /** The read position in bytes. */
    long getPosition();

    /** Moves the peek position back to the read position. */
    void resetPeek();

    /** The peek position in bytes. */
    long getPeekPosition();

    /** Reads up to length bytes; returns how many, or -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws IOException;

    /** Reads exactly length bytes; false when the input ended before the first byte and that is allowed. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Reads exactly length bytes and has no result that could report an early end of the input.
     */
    void readFully(byte[] target, int offset, int length) throws IOException;

    /** Skips up to length bytes; returns how many, or -1 at the end of the input. */
    int skip(int length) throws IOException;

    /**
     * Skips exactly length bytes.
     */
    void skipFully(int length) throws IOException;

    /** Peeks exactly length bytes; false when the input ended before the first byte and that is allowed. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /**
     * Peeks exactly length bytes. The peek position moves and the read position stays where it is.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException;

    /** Peeks up to length bytes; returns how many, or -1 at the end of the input. */
    int readInternal(byte[] target, int offset, int length) throws IOException;

    /** Moves the peek position on by length bytes. */
    void advancePeek(int length) throws IOException;
}
