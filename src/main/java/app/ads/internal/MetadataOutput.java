package app.ads.internal;

/** Receives the metadata met in the media as it plays (ExoPlayer's MetadataOutput). */
public interface MetadataOutput {
    /**
     * Called with each metadata payload met during playback.
     */
    void onEvent(EventPayload payload);

    /** The metadata split into its parts; no-op unless overridden. */
    default void onPayload(String category, String action, String label, long value) {
    }
}
