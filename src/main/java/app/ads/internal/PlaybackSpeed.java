package app.ads.internal;

/** Playback speed and pitch. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
