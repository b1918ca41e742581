/*
 * Display-state listener for one named asset of a native ad. When the state is visible it marks
 * the asset ready in assetReady and then tracks an impression using the current ad's view, asset
 * views and clickable assets.
 */
package app.ads.internal;

public final class PrefetchListener implements Listener {
    public final InternalNativeAd nativeAd;
    public final String assetName;

    @Override
    public final void onDisplayState(DisplayState displayState) {
        // Non-visible states are ignored, so neither the ready mark nor the impression happens.
        if (displayState.isVisible) {
            this.nativeAd.assetReady.put(this.assetName, Boolean.TRUE);
            InternalNativeAd ad = this.nativeAd;
            ad.trackImpression(ad.currentAd.getView(), this.nativeAd.currentAd.getAssetViews(), this.nativeAd.currentAd.getClickableAssets(), true);
        }
    }

    public PrefetchListener(InternalNativeAd ad, String str) {
        this.nativeAd = ad;
        this.assetName = str;
    }
}
