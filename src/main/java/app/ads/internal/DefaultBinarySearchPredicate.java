package app.ads.internal;

/** Maps a seek time to the timestamp a BinarySeeker searches for: the time itself (ExoPlayer's DefaultSeekTimestampConverter). */
public final class DefaultBinarySearchPredicate implements SeekTimeConverter {
    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Identity mapping: a seek to 5,000,000 us searches for timestamp 5,000,000.
        return timeUs;
    }
}
