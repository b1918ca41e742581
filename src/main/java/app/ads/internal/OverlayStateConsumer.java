package app.ads.internal;

/**
 * Hands an overlay state change to an overlay listener.
 */
public final class OverlayStateConsumer implements Consumer<ads.overlay.OverlayListener> {
    public final int state;

    public OverlayStateConsumer(int state) {
        // This consumer gives the same state to every listener it is handed.
        this.state = state;
    }

    @Override
    public final void accept(ads.overlay.OverlayListener listener) {
        listener.onOverlayStateChanged(this.state);
    }
}
