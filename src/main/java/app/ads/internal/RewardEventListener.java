package app.ads.internal;

/** Told when the user earned an ad's reward and when the ad's metadata arrives. */
public interface RewardEventListener {
    void onUserEarnedReward(RewardItem reward);

    /**
     * The ad's metadata comes through this call, apart from any reward.
     */
    void onAdMetadata(ConfigHolder metadata);
}
