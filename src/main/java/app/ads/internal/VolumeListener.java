package app.ads.internal;

/** Told when a player's or the device's volume changes (0 to 1). */
public interface VolumeListener {
    /**
     * Receives the new level, not a change amount, always from 0 to 1.
     */
    void onVolumeChanged(float volume);
}
