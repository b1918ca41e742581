package app.ads.internal;

/** Told how a RewardedAdWrapper's load ended: a loaded ad is stored in the wrapper for show. */
public final class RewardedLoadListener implements AdLoadCallback<RewardedAdPresenter> {
    public final RewardedAdWrapper wrapper;

    public RewardedLoadListener(RewardedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdLoaded(RewardedAdPresenter ad) {
        // Set under the wrapper's lock, the monitor other access to adRef should hold too.
        synchronized (wrapper) {
            wrapper.adRef = ad;
        }
    }

    /**
     * A failed load leaves any ad stored earlier in place.
     */
    @Override
    public final void onAdFailedToLoad() {
    }
}
