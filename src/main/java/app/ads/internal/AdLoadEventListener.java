package app.ads.internal;

/** Told when an ad has loaded or failed to load. */
public interface AdLoadEventListener {
    /**
     * Gets the reward item of the ad that loaded.
     */
    void onAdLoaded(RewardItem info);

    /**
     * Gets the error the load failed with, in place of a reward item.
     */
    void onAdFailed(AdResponseParcel error);
}
