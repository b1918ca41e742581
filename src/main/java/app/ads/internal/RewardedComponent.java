package app.ads.internal;

/** The rewarded ad component that AdLoader6 gets a new builder from for each load. */
public interface RewardedComponent {
    /**
     * A new builder for each load, so builders aren't reused between loads.
     */
    AdRequestBuilderHolder getBuilder();
}
