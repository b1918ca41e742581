package app.ads.internal;

/**
 * A Reader of a stream without a seek table of its own (MP3): also maps byte positions back to times and knows
 * where the audio data ends.
 */
public interface Seeker extends Reader {
    /** The time in microseconds of the byte position. */
    long getTimeUs(long position);

    /** The byte position just after the last audio data, or -1 when unknown. */
    long getDataEndPosition();
}
