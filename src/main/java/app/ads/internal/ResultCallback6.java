package app.ads.internal;

import ads.overlay.OverlayCallback;

/**
 * On overlay close, hands ControllerListener::onCreate to owner.notifyListeners, so the close
 * reaches those listeners as an onCreate call.
 */
public final class ResultCallback6 implements OverlayCallback {
    public final ListenerSet2 owner;

    public ResultCallback6(ListenerSet2 listenerSet2) {
        this.owner = listenerSet2;
    }

    @Override // ads.overlay.OverlayCallback
    public final void onClose() {
        this.owner.notifyListeners(ControllerListener::onCreate);
    }
}
