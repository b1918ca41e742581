package app.ads.internal;

import ads.overlay.OverlayEventListener;

public final class PlaybackStateListener implements OverlayEventListener {
    public final PlaybackStateSink sink;

    public PlaybackStateListener(PlaybackStateSink playbackStateSink) {
        this.sink = playbackStateSink;
    }

    @Override
    public final void onFullscreen(boolean z) {
    }

    @Override
    public final void onOrientation(int i) {
        this.sink.onState(i);
    }
}
