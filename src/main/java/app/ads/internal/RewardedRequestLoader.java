package app.ads.internal;

/**
 * Loads rewarded ads for a RewardedAdWrapper; the request builder's format (adType) is set by the
 * wrapper just before each load.
 */
public abstract class RewardedRequestLoader implements AdRequestLoader<RewardedAdPresenter> {
    /**
     * Shared with the wrapper, which sets its format just before each load.
     */
    public final AdRequestBuilder2 requestState;

    public RewardedRequestLoader(AdRequestBuilder2 requestState) {
        this.requestState = requestState;
    }
}
