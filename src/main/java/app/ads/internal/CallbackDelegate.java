package app.ads.internal;

import ads.overlay.OverlayCallback;

public final class CallbackDelegate implements OverlayCallback {
    public final AdViewBinder adViewBinder;

    @Override
    public final void onClose() {
        adViewBinder.viewabilityTracker.forEachListener(ControllerListener::onCreate);
    }

    public CallbackDelegate(AdViewBinder adViewBinder) {
        this.adViewBinder = adViewBinder;
    }
}
