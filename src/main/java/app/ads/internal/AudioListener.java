package app.ads.internal;

/** Hears the audio settings of a player: its volume and whether silent audio is skipped (ExoPlayer's AudioListener). */
public interface AudioListener extends VolumeListener {
    /**
     * Gets the new setting, which is true when silent audio is skipped.
     */
    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);
}
