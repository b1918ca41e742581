package app.ads.internal;

/**
 * One request for a rewarded ad: its parameters and ad unit id.
 */
public final class RewardedAdRequest {
    public final AdLoadParams params;
    /**
     * Both fields are stored as given; null is not rejected.
     */
    public final String adUnitId;

    public RewardedAdRequest(AdLoadParams params, String adUnitId) {
        this.params = params;
        this.adUnitId = adUnitId;
    }
}
