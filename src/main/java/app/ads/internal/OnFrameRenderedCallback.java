package app.ads.internal;

/** Told when a codec has rendered a frame (ExoPlayer's MediaCodecAdapter.OnFrameRenderedListener). */
public interface OnFrameRenderedCallback {
}
