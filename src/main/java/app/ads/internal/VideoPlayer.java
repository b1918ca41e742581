package app.ads.internal;

/**
 * Native video player that an ad web view hosts next to the page.
 */
public interface VideoPlayer {
    void pause();

    void reset();

    /** Stops playback and frees the player. */
    void destroy();

    /** The playback position, in milliseconds. */
    long getCurrentPosition();
}
