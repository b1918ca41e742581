package app.ads.internal;

/**
 * Receiver of reward events (the service that granted the reward, its type and amount).
 */
public interface RewardListener {
    /**
     * Here the amount arrives as a string, unlike RewardItemImpl's int.
     */
    void onRewarded(ServiceInterface service, String type, String amount);
}
