package app.ads.internal;

/** A clock that gives the playback position and runs at the playback speed (ExoPlayer's MediaClock). */
public interface MediaClock {
    /** Sets the speed; returns the speed now in use. */
    PlaybackSpeed setSpeed(PlaybackSpeed speed);

    /** The playback position in microseconds. */
    long getElapsed();

    /**
     * The speed in effect, which can differ from the one last passed to setSpeed.
     */
    PlaybackSpeed getSpeed();
}
