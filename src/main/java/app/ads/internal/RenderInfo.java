package app.ads.internal;

/** The decoder a codec configuration or a codec failure names (ExoPlayer's MediaCodecInfo); its users only pass it on. */
public final class RenderInfo {
}
