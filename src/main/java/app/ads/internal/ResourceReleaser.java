/*
 * Runnable that tears down a native ad: it resets the view manager, then destroys the ad state's
 * web views and clears its assets and text fields.
 */
package app.ads.internal;

public final class ResourceReleaser implements Runnable {
    public final InternalNativeAd target;

    public ResourceReleaser(InternalNativeAd internalNativeAd) {
        this.target = internalNativeAd;
    }

    @Override
    public final void run() {
        InternalNativeAd internalNativeAd = this.target;
        // The reset runs first and outside the lock on the ad state.
        internalNativeAd.viewManager.reset();
        AdLoader4 adLoader4 = internalNativeAd.adState;
        // All state changes happen while holding the ad state's monitor, so other code
        // synchronizing on it never sees a half-cleared ad.
        synchronized (adLoader4) {
            if (adLoader4.webView != null) {
                adLoader4.webView.destroy();
                // Each reference is cleared after destroy, so running this task twice does not
                // destroy the same view again.
                adLoader4.webView = null;
            }
            if (adLoader4.videoWebView != null) {
                adLoader4.videoWebView.destroy();
                adLoader4.videoWebView = null;
            }
            if (adLoader4.mediaWebView != null) {
                adLoader4.mediaWebView.destroy();
                adLoader4.mediaWebView = null;
            }
            adLoader4.mediaContent = null;
            adLoader4.imageAssets.clear();
            adLoader4.textAssets.clear();
            adLoader4.headline = null;
            adLoader4.body = null;
            adLoader4.icon = null;
            adLoader4.callToAction = null;
            adLoader4.advertiser = null;
            adLoader4.store = null;
            adLoader4.price = null;
            adLoader4.starRating = null;
            adLoader4.extras = null;
            adLoader4.videoController = null;
            adLoader4.adChoicesView = null;
        }
    }
}
