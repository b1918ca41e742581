/*
 * Shows a loaded ad in a full-screen overlay. showAd resolves the tab state, marks the web view as
 * showing, and builds the overlay extras and a requested orientation. It then hands an
 * AdOverlayInfoParcel to the overlay handler taken from the service locator. When useOverlay is
 * false, the extras use fixed values and the state flags are not read.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.AdExtraParcel;
import ads.overlay.OverlayHandler;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class OverlayLauncher2 implements AdLoadListener {
    public final boolean useOverlay;
    public final StateFlags orientationOracle;
    public final SdkVersionInfo signals;
    public final ListenableFuture<TabState> tabHolder;
    public final AdUnitInfo adResponse;
    public final AdWebView listenerHub;
    public final ParserConfig requestInfo;

    @Override
    public final void showAd(boolean isRewarded, Context context, AdCallback callback) {
        // The tab state is resolved before anything else, so its click handler is ready when the
        // parcel is built at the end.
        TabState tab = AdsHelpers.getUnchecked(tabHolder);
        this.listenerHub.setShowing(true);

        final float volume;
        final boolean ready;
        final boolean enabled;

        // With useOverlay false, the extras get enabled true, ready false and volume 0, no matter
        // what the state flags hold.
        if (useOverlay) {
            enabled = this.orientationOracle.isEnabledOr(true);
            ready = this.orientationOracle.isReady();
            volume = this.orientationOracle.getVolume();
        } else {
            enabled = true;
            ready = false;
            volume = 0.0f;
        }

        AdExtraParcel extra =
                new AdExtraParcel(
                        enabled,
                        true,
                        ready,
                        volume,
                        isRewarded,
                        this.adResponse.overlayFlag,
                        false);
        // The callback is optional; when present, it receives onShowing before the overlay is
        // launched.
        if (callback != null) {
            callback.onShowing();
        }
        OverlayHandler handler =
                ServiceLocator.instance.signalsHelper;

        // -1 means the ad response leaves the orientation to the request's targeting options.
        final int requestedOrientation;
        if (this.adResponse.orientation == -1) {
            AdManagerOptions adRequestInfo = this.requestInfo.targetingOptions;
            final int orientation;
            if (adRequestInfo != null) {
                orientation = adRequestInfo.orientation;
            } else {
                orientation = -1;
            }
            // Targeting value 1 maps to requested orientation 7 and value 2 maps to 6. For
            // example, response orientation -1 with targeting 2 launches with 6.
            if (orientation == 1) {
                requestedOrientation = 7;
            } else if (orientation == 2) {
                requestedOrientation = 6;
            } else {
                AdsUtil.logDebug("Error setting app open orientation; no targeting" + " orientation available.");
                // When the targeting options are null or hold any other value, the debug log is
                // the only effect and -1 is passed on unchanged.
                requestedOrientation = this.adResponse.orientation;
            }
        } else {
            // Any response orientation other than -1 is used as is, and the targeting options are
            // ignored.
            requestedOrientation = this.adResponse.orientation;
        }

        handler.launch(
                context,
                new AdOverlayInfoParcel(
                        tab.getClickHandler(),
                        this.listenerHub,
                        requestedOrientation,
                        this.signals,
                        this.adResponse.responseString,
                        extra,
                        this.adResponse.payload.adBaseUrl,
                        this.adResponse.payload.adHtml,
                        this.requestInfo.adUnit,
                        callback),
                true);
    }

    public OverlayLauncher2(
            SdkVersionInfo signals,
            ListenableFuture<TabState> tabHolder,
            AdUnitInfo response,
            AdWebView renderer,
            ParserConfig requestInfo,
            boolean useOverlay,
            StateFlags orientationOracle) {
        this.signals = signals;
        this.tabHolder = tabHolder;
        this.adResponse = response;
        this.listenerHub = renderer;
        this.requestInfo = requestInfo;
        this.useOverlay = useOverlay;
        this.orientationOracle = orientationOracle;
    }
}
