package app.ads.internal;

/**
 * The media sources of a player's playlist, with the playback thread that is told when one of them
 * has new media (ExoPlayer's MediaSourceList and its info refresh listener).
 */
public final class OwnerHolder {
    /**
     * No constructor sets this field, so it is null until assigned.
     */
    public PlaybackInternal internal;
}
