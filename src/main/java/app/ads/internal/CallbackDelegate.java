/*
 * Forwards an overlay close to the ad view binder by asking its viewability tracker to notify
 * listeners through their onCreate method.
 */
package app.ads.internal;

import ads.overlay.OverlayCallback;

import ads.overlay.OverlayCallback;

public final class CallbackDelegate implements OverlayCallback {
    public final AdViewBinder adViewBinder;

    @Override
    public final void onClose() {
        adViewBinder.viewabilityTracker.notifyListeners(ControllerListener::onCreate);
    }

    public CallbackDelegate(AdViewBinder adViewBinder) {
        this.adViewBinder = adViewBinder;
    }
}
