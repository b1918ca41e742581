/*
 * Wraps an overlay listener. Each event goes to the optional delegate, and some events are also
 * reported to an ad web view. Opening and state changes reach the delegate first and then the
 * tracker. Ready and resumed events reach only the delegate. Back-press and destroy events are
 * dropped.
 */
package app.ads.internal;

import ads.overlay.OverlayListener;

public final class ForwardingListener implements OverlayListener {
    public final AdWebView tracker;
    /**
     * May be null. Every forwarding call checks it, but the tracker is not checked.
     */
    public final OverlayListener delegate;

    public ForwardingListener(AdWebView tracker, OverlayListener delegate) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public final void onOverlayReady() {
        OverlayListener listener = this.delegate;
        if (listener != null) {
            listener.onOverlayReady();
        }
    }

    @Override
    public final void onOverlayOpened() {
        OverlayListener listener = this.delegate;
        if (listener != null) {
            listener.onOverlayOpened();
        }
        // Runs even when there is no delegate, so the opening is always tracked.
        this.tracker.trackOpened();
    }

    @Override
    public final void onOverlayResumed() {
        OverlayListener listener = this.delegate;
        if (listener != null) {
            listener.onOverlayResumed();
        }
    }

    @Override
    public final void onOverlayBackPressed() {
    }

    @Override
    public final void onOverlayStateChanged(int state) {
        OverlayListener listener = this.delegate;
        if (listener != null) {
            listener.onOverlayStateChanged(state);
        }
        this.tracker.trackStateChanged();
    }

    @Override
    public final void onOverlayDestroyed() {
    }
}
