/*
 * Media stream contract that adds track groups, buffer reevaluation and discarding, error
 * reporting, seeking with adjusted positions, track selection and total buffered duration to
 * MediaStream. Several MediaStream methods are declared again here with @Override.
 */
package app.ads.internal;

public interface StreamCodec extends MediaStream {
    TrackGroupArray getTrackGroups();

    @Override
    long getNextLoadPositionUs();

    void reevaluateBuffer(PositionHolder positionHolder, long playbackPosition);

    void discardBuffer(long positionUs, boolean toKeyframe);

    void maybeThrowError();

    @Override
    boolean continueLoading(long positionUs);

    @Override
    long getBufferedPositionUs();

    /**
     * This one-argument discardBuffer comes from MediaStream; the two-argument form above is
     * declared only here.
     */
    @Override
    void discardBuffer(long positionUs);

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, LongPair2 seekParameters);

    @Override
    boolean isReady();

    long selectTracks(
            BaseTrackSelection[] selections,
            boolean[] position,
            SampleStream[] flags,
            boolean[] seekInsideBuffer,
            long positionUs);

    long getTotalBufferedDurationUs();
}
