package app.ads.internal;

/** Told as a loaded ad is shown: opened, impression, closed, or failed to show. */
public interface AdShowListener {
    void onAdOpened();

    /**
     * Only the impression carries a reward item, and only a show failure carries a request.
     */
    void onAdImpression(RewardItem item);

    void onAdClosed();

    void onAdFailedToShow(SignalRequest request);
}
