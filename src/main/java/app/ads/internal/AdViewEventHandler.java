/*
 * Forwards each banner event to the listener the app set on the ad view, found in
 * controller.adListener, and does nothing for that event when the field is null. The field is read
 * again on every event, so a listener set or cleared later applies from the next event on.
 */
package app.ads.internal;

import app.ads2.AdListener;
import app.ads2.ResponseChunk;

/** The ad view's own ad listener: passes each banner event on to the listener the app set on the ad view (if any). */
public final class AdViewEventHandler extends AdListener {
    /**
     * Shared with the ad view; its adListener field is the only state this handler reads.
     */
    public final AdViewController2 controller;

    public AdViewEventHandler(AdViewController2 controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClosed() {
        if (controller.adListener != null) {
            controller.adListener.onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(ResponseChunk response) {
        if (controller.adListener != null) {
            controller.adListener.onAdFailedToLoad(response);
        }
    }

    @Override
    public void onAdLoaded() {
        if (controller.adListener != null) {
            controller.adListener.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked() {
        if (controller.adListener != null) {
            controller.adListener.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (controller.adListener != null) {
            controller.adListener.onAdImpression();
        }
    }

    @Override
    public void onAdOpened() {
        if (controller.adListener != null) {
            controller.adListener.onAdOpened();
        }
    }
}
