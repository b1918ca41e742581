/*
 * Adapts wrapper-based ad lifecycle callbacks onto four listener objects passed in at
 * construction. Open and close go to the overlay listener, clicks to the click set, impression and
 * video start to the impression set, and reward and video completion to the reward set. The
 * failure, load, initialization and initialization-failure callbacks do nothing, and no method
 * reads the wrapper argument.
 */
package app.ads.internal;

import app.ads.dynamic.IObjectWrapper;

public final class AdEventListener extends RewardedAdListenerBase {
    public final AdOverlayListener rewardedCallback;
    public final ClickListenerSet clickCallback;
    public final ListenerSet2 impressionCallback;
    public final RewardListenerSet rewardCallback;

    public AdEventListener(AdOverlayListener rewardedCallback, ClickListenerSet clickCallback, ListenerSet2 impressionCallback, RewardListenerSet rewardCallback) {
        this.rewardedCallback = rewardedCallback;
        this.clickCallback = clickCallback;
        this.impressionCallback = impressionCallback;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onAdOpened(IObjectWrapper wrapper) {
        rewardedCallback.onAdOpened();
    }

    @Override
    public void onAdFailedToLoad(IObjectWrapper wrapper, int i) {
    }

    @Override
    public void onAdClicked(IObjectWrapper wrapper) {
        clickCallback.notifyListeners(AdClickListener2::onAdClicked);
    }

    @Override
    public void onAdClosed(IObjectWrapper wrapper) {
        // Closing always reports the fixed code 4 to the overlay listener.
        rewardedCallback.onAdClosed(4);
    }

    @Override
    public void onInitialized(IObjectWrapper wrapper) {
    }

    @Override
    public void onAdImpression(IObjectWrapper wrapper) {
        // Impressions map to onStart2, while video start below maps to onCreate on the same
        // listener set.
        impressionCallback.notifyListeners(ControllerListener::onStart2);
    }

    @Override
    public void onAdLoaded(IObjectWrapper wrapper) {

    }

    @Override
    public void onVideoStarted(IObjectWrapper wrapper) {
        impressionCallback.notifyListeners(ControllerListener::onCreate);
    }

    @Override
    public void onRewarded(IObjectWrapper wrapper, AdUnitDetails zza) {
        // The reward details reach the reward listeners wrapped in a ConsumerFinally.
        this.rewardCallback.notifyListeners(new ConsumerFinally(zza));
    }

    @Override
    public void onInitializationFailed(IObjectWrapper wrapper, int i) {
    }

    @Override
    public void onVideoCompleted(IObjectWrapper wrapper) {
        // Video completion is reported through the reward set, not the impression set.
        this.rewardCallback.notifyCompleted();
    }

}
