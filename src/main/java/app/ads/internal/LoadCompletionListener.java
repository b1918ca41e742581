package app.ads.internal;

/** Hands the outcome of a banner load (BannerAdLoader2) to the load's callback: the ad, or the failure. */
public final class LoadCompletionListener implements Callback<AdViewProvider> {
    public final BannerAdLoader2 loader;
    public final AdLoadCallback<? super AdViewProvider> callback;
    public final BannerAdComponent component;

    public LoadCompletionListener(BannerAdLoader2 loader, AdLoadCallback<? super AdViewProvider> callback, BannerAdComponent component) {
        this.loader = loader;
        this.callback = callback;
        this.component = component;
    }

    @Override
    public final void onSuccess(AdViewProvider result) {
        // The ad goes to the callback as it is. The loader and component are held but not read
        // here.
        this.callback.onAdLoaded(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        // The throwable is dropped: the callback learns only that the load failed.
        this.callback.onAdFailedToLoad();
    }
}
