package app.ads.internal;

/** Told of an ad video's end and of its mute and volume changes. */
public interface VideoEventListener {
    void onVideoEnd();

    void onVideoMuted(boolean isMuted);

    /**
     * Only the mute flag is carried here, with no volume level.
     */
    void onVideoVolumeChanged(boolean isMuted);
}
