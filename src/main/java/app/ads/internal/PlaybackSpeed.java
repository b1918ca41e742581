package app.ads.internal;

/** Playback speed and pitch. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f, 1f);

    public final float speed;
    public final float pitch;
    /** Playback microseconds per wall-clock millisecond at this speed. */
    public final int scale;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        // Rounded to the nearest integer: speed 1.5 gives 1500, and speed 1 gives 1000.
        this.scale = Math.round(speed * 1000f);
    }
}
