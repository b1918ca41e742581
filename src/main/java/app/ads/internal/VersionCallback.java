/*
 * Action carrying an int that it passes to any overlay listener's state-change callback when
 * applied.
 */
package app.ads.internal;

import ads.overlay.OverlayListener;

public final class VersionCallback implements Action2 {
    public final int version;

    public VersionCallback(int i) {
        this.version = i;
    }

    @Override
    public final void accept(Object x) {
        ((OverlayListener) x).onOverlayStateChanged(this.version);
    }
}
