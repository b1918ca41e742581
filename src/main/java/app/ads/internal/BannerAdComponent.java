package app.ads.internal;

/** The component of one banner load: its loader task. */
public abstract class BannerAdComponent {
    /**
     * The task that loads this banner's ad view provider.
     */
    public abstract AdLoaderTask<AdViewProvider> getLoader();
}
