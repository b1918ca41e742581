package app.ads.internal;

/** What a renderer of MediaCodecController's kind can play (ExoPlayer's RendererCapabilities); nothing queries it yet. */
public interface ControllerCapabilities {
}
