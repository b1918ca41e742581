package app.ads.internal;

/** Maps a seek time to the timestamp a BinarySeeker searches for (ExoPlayer's SeekTimestampConverter). */
public interface SeekTimeConverter {
    /**
     * The result is what the search compares with, not necessarily a time.
     */
    long timeUsToTargetTime(long timeUs);
}
