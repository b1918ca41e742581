package app.ads.internal;

import android.content.Context;

/**
 * Show listener of an RTB web view ad (RtbAdLoaderFunction). It is made with the context of the load and with the
 * values, in the same order, that the twin loader (NativeAdViewLoader) hands to its overlay launcher in this
 * place; showing goes through that launcher (OverlayLauncher2): the ad's web view in the full-screen overlay.
 */
public final class RtbWebViewListener implements AdLoadListener {
    public final OverlayLauncher2 launcher;

    public RtbWebViewListener(Context context, SdkVersionInfo versionInfo, ListenableFuture<? extends TabState> ad,
            AdUnitInfo adUnitInfo, AdWebView webView, ParserConfig parserConfig, boolean useOverlay, StateFlags stateFlags) {
        // The cast only narrows the wildcard; any value read from the future is a TabState either
        // way, so the launcher can take it.
        this.launcher = new OverlayLauncher2(versionInfo, (ListenableFuture<TabState>) ad, adUnitInfo, webView,
                parserConfig, useOverlay, stateFlags);
    }

    @Override
    public final void showAd(boolean isRewarded, Context context, AdCallback callback) {
        // The context given at show time goes to the launcher, not the one passed at load.
        this.launcher.showAd(isRewarded, context, callback);
    }
}
