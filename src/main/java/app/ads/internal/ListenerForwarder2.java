/*
 * Adapts ad listener callbacks to a rewarded-ad listener: each forwarded event wraps the stored
 * adapter in a fresh ObjectWrapper and passes it as the first argument. Load, open, close, click,
 * leave-application, video-start, failure and reward events are forwarded; the other callbacks do
 * nothing. A null listener drops every event.
 */
package app.ads.internal;

import app.ads.dynamic.ObjectWrapper;
import app.ads.mediation.adapter.RewardedAdapter;

public final class ListenerForwarder2 extends AdListenerBase {
    /**
     * Adapter handed, wrapped anew each time, to every forwarded callback.
     */
    public final RewardedAdapter requestId;
    /**
     * May be null; each forwarding method reads it once into a local and checks it first.
     */
    public final RewardedAdListenerBase listener;

    public ListenerForwarder2(RewardedAdapter requestId, RewardedAdListenerBase listener) {
        this.requestId = requestId;
        this.listener = listener;
    }

    /**
     * Video end is not forwarded.
     */
    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onAdClicked() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onAdClicked(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onAdClosed() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onAdClosed(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onAdLeftApplication() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onAdLeftApplication(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onAdOpened() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onAdOpened(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onAdLoaded() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onAdLoaded(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onRewarded(OverlayEvent event) {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            // Rebuilds the reward from the event's type and amount into an AdUnitDetails for the
            // listener.
            rewardedListener.onRewarded(new ObjectWrapper<>(this.requestId), new AdUnitDetails(event.getType(), event.getAmount()));
        }

    }

    @Override
    public final void onVideoStarted() {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            rewardedListener.onVideoStarted(new ObjectWrapper<>(this.requestId));
        }

    }

    @Override
    public final void onAdFailedToLoad(int code) {
        RewardedAdListenerBase rewardedListener = this.listener;
        if (rewardedListener != null) {
            // The failure code passes through unchanged.
            rewardedListener.onAdFailedToLoad(new ObjectWrapper<>(this.requestId), code);
        }

    }

    /**
     * This and the following callbacks are accepted and ignored, so these events never reach the
     * rewarded listener.
     */
    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onCustomClick(RemoteAuthService ad, String name) {
    }

    @Override
    public final void onErrorCode(int code) {
    }

    @Override
    public final void onAppEvent(String name, String data) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onVideoPlay() {
    }

    @Override
    public final void onAdFailedToShow(AdResponseParcel response) {
    }

    @Override
    public final void onAdFailedWithCode(int code, String message) {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onAdFailedWithResponse(AdResponseParcel response) {
    }

    /**
     * A reward delivered here as AdUnitDetails is ignored; only onRewarded forwards rewards.
     */
    @Override
    public final void onRewardReceived(AdUnitDetails details) {
    }

    @Override
    public final void onVideoMute() {
    }
}
