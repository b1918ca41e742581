/*
 * Overlay listener that forwards orientation changes to its sink and ignores fullscreen changes.
 */
package app.ads.internal;

import ads.overlay.OverlayEventListener;

public final class PlaybackStateListener implements OverlayEventListener {
    public final Touchable sink;

    public PlaybackStateListener(Touchable playbackStateSink) {
        this.sink = playbackStateSink;
    }

    /**
     * Fullscreen events have no effect.
     */
    @Override
    public final void onFullscreen(boolean z) {
    }

    @Override
    public final void onOrientation(int i) {
        this.sink.setOrientation(i);
    }
}
