package app.ads.internal;

/**
 * Told when the ad's metadata (its signal request) changes and when it grants a reward record.
 */
public interface AdMetadataHandler {
    void onAdMetadata(SignalRequest request);

    /**
     * Gets the reward record the ad grants, separately from metadata changes.
     */
    void setRequestCallback(ParcelableRecord record);
}
