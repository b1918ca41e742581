package app.ads.internal;

/**
 * A media source in a playlist, with the timeline the playlist shows for it (ExoPlayer's
 * MaskingMediaSource).
 */
public final class MaskingSource {
    public final AdLoaderBridge mediaSource;
    /** The timeline shown for the source; null until it is known. */
    public DataState dataState;

    /** Lazy preparation (waiting with the source until a period of it is needed) is not kept apart. */
    public MaskingSource(AdLoaderBridge mediaSource, boolean useLazyPreparation) {
        // Only the source is kept; the timeline stays null until it is set from outside.
        this.mediaSource = mediaSource;
    }
}
