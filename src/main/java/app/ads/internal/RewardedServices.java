package app.ads.internal;

/** What a built AdLoaderBuilder gives: the provider of its rewarded ad service. */
public final class RewardedServices {
    /**
     * Holds a provider, not the wrapper; get the wrapper through the Lazy.
     */
    public final Lazy<RewardedAdWrapper> adServiceProvider;

    public RewardedServices(Lazy<RewardedAdWrapper> adServiceProvider) {
        this.adServiceProvider = adServiceProvider;
    }
}
