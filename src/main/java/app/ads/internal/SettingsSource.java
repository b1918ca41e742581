/*
 * Interface through which callers read a player's timeline, indices, positions and buffering
 * state, and drive it by seeking, pausing or resuming, stopping and releasing.
 */
package app.ads.internal;

/** The player as its users see it (ExoPlayer's Player): positions and durations in milliseconds. */
public interface SettingsSource {

    int getNextWindowIndex();

    long getTotalBufferedDuration();

    long getContentPosition();

    boolean isPlayingAd();

    long getBufferedPosition();

    int getCurrentPeriodIndex();

    DataState getCurrentTimeline();

    long getDuration();

    int getRepeatMode();

    int getPlaybackState();

    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    long getCurrentPosition();

    void setPlayWhenReady(boolean playWhenReady);

    @Deprecated
    void removeListener(EventListener listener);

    @Deprecated
    void stop(boolean reset);

    void release();
}
