package app.ads.internal;

/**
 * Makes the renderers of an ad player adapter's player, a video and an audio renderer on the adapter's context
 * (ExoPlayer's RenderersFactory; AudioPlayerImpl builds them).
 */
public final class RendererFactory {
    public final SimpleExoPlayerAdapter adapter;

    /**
     * Holds the adapter only; nothing is built at construction.
     */
    public RendererFactory(SimpleExoPlayerAdapter adapter) {
        this.adapter = adapter;
    }
}
