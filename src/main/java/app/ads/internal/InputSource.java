package app.ads.internal;

/** Input that media extractors read and peek from (ExoPlayer's ExtractorInput). */
public interface InputSource {
    /** Length of the whole input in bytes, or -1 when unknown. */
    long getLength();

    /** The read position in bytes. */
    long getPosition();

    /** Moves the peek position back to the read position. */
    void resetPeek();
}
