/*
 * Contract for deciding when playback may start and whether loading should continue, based on
 * buffered duration and speed, plus lifecycle callbacks and access to the buffer pool.
 */
package app.ads.internal;

public interface StreamControl {
    boolean shouldStart(long bufferedDuration, float speed, boolean rebuffering, long targetOffset);

    boolean shouldContinueLoading(long position, long bufferedDuration, float speed);

    ChunkPool getBufferPool();

    void onPrepared();

    void onStopped();

    void onTracksSelected(BytecodeVisitor[] visitors, TrackGroupArray trackSelections, BaseTrackSelection[] selections);

    void onReleased();

    long getBufferDuration();

    boolean retainsBuffer();
}
