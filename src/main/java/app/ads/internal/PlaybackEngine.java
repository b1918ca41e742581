package app.ads.internal;

/** The player the official adapter drives; positions and durations are in milliseconds. */
public interface PlaybackEngine extends PlaybackPlayer {
    /** Sets the media to play and prepares it. */
    void setMediaSource(MediaSource source);

    /** A message for the renderer, to fill in and send. */
    RendererMessage createMessage(Renderer target);

    /** Checks the caller is on the thread the player was made for. */
    void verifyThread();

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    long getBufferedPosition();

    long getCurrentPosition();

    /** The duration, or TimeUtil.TIME_UNSET while unknown. */
    long getDuration();

    /**
     * May block until the playback thread has let go, as the implementation does; call it once.
     */
    void release();
}
