/*
 * Shows an overlay ad. showAd resolves the overlay component and picks a web view, collects
 * playback settings into an AdExtraParcel, notifies the callback, and then launches OverlayHandler
 * with an AdOverlayInfoParcel. When the held web view is detached and the overlay web-view flag is
 * on, a new web view is created, wired to the component and loaded with the ad's markup. If that
 * flag is off, the held view is used even when detached. The state flags are read only when
 * flagEnabled is true; otherwise their values stay false, false and 0.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.dialog.AdAvailability;
import ads.overlay.OverlayHandler;
import ads.signals.ServiceLocator;
import ads.signals.AdExtraParcel;
import ads.util.AdsUtil;

public final class OverlayLauncher3 implements AdLoadListener {
    public final Context context;
    public final DisplayManager displayManager;
    public final ParserConfig parserConfig;
    public final SdkVersionInfo settingsStore;
    public final AdUnitInfo adUnitInfo;
    public final ListenableFuture<OverlayAdComponent> componentFuture;
    public final AdWebView adWebView;
    public final StateFlags stateFlags;
    public final boolean flagEnabled;

    public OverlayLauncher3(Context context, DisplayManager displayManager, ParserConfig parserConfig, SdkVersionInfo settingsStore, AdUnitInfo adUnitInfo, ListenableFuture<OverlayAdComponent> componentFuture, AdWebView adWebView, StateFlags stateFlags, boolean flagEnabled) {
        this.context = context;
        this.displayManager = displayManager;
        this.parserConfig = parserConfig;
        this.settingsStore = settingsStore;
        this.adUnitInfo = adUnitInfo;
        this.componentFuture = componentFuture;
        this.adWebView = adWebView;
        this.stateFlags = stateFlags;
        this.flagEnabled = flagEnabled;
    }

    @Override
    public final void showAd(boolean b, Context context, AdCallback callback) {
        // The component is resolved before the try, so a failure here is not caught by the
        // WebViewException handler below.
        OverlayAdComponent component = AdsHelpers.getUnchecked(componentFuture);
        AdWebView webView;
        try {
            AdUnitInfo info = adUnitInfo;
            if (!adWebView.isDetached()) {
                webView = adWebView;
            } else {
                FlagConfig<Boolean> flag = ConfigFlags.overlayWebViewEnabled;
                if (!AdGlobals2.instance.flags.getFlag(flag).booleanValue()) {
                    webView = adWebView;
                } else {
                    // The result is cast to AdWebViewWrapper, so the display manager must return
                    // that type for this path to work.
                    AdWebView createdWebView = displayManager.createAdView(parserConfig.adUnit, null, null);
                    AdWebViewWrapper wrapper = (AdWebViewWrapper) createdWebView;
                    ContentTracker contentTracker = component.getTracker();
                    ContentCallback contentCallback = new ContentCallback(contentTracker);
                    // Messages on "/reward" go to a ContentCallback over the component's tracker.
                    wrapper.webView.requestCallback("/reward", contentCallback);
                    OverlayController overlayController = new OverlayController();
                    overlayController.attach(this.context, (View) createdWebView);
                    // The renderer receives the state flags only when flagEnabled is true, and
                    // null otherwise.
                    component.getRenderer().attach(createdWebView, true, flagEnabled ? stateFlags : null);
                    SessionState service = wrapper.getPlaybackController();
                    ImpressionTracker impressionTracker = new ImpressionTracker(overlayController, createdWebView);
                    ((SessionStateImpl) service).videoListener = impressionTracker;
                    SessionState service2 = wrapper.getPlaybackController();
                    ServiceListener serviceListener = () -> createdWebView.isClosed();
                    ((SessionStateImpl) service2).closeListener = serviceListener;
                    AdPayload markup = info.payload;
                    // The markup is loaded only after the reward handler, renderer and both
                    // listeners are attached.
                    wrapper.evaluateCode(markup.adBaseUrl, markup.adHtml, null);
                    webView = createdWebView;
                }
            }
        } catch (WebViewException e) {
            // After a setup failure nothing is shown and the callback is never told.
            AdsUtil.logError("", e);
            return;
        }
        webView.setOverlayEnabled(true);
        boolean isEnabledOr = false;
        if (flagEnabled) {
            isEnabledOr = stateFlags.isEnabledOr(isEnabledOr);
        }
        AdAvailability adAvailability = ServiceLocator.instance.navigationHandler;
        // TabSupport and the overlay controller use the launcher's own context, while the final
        // launch uses the context passed to showAd.
        boolean isAvailable = TabSupport.isAvailable(this.context);
        boolean isReady = false;
        if (flagEnabled) {
            isReady = stateFlags.isReady();
        }
        float volume = 0.0f;
        if (flagEnabled) {
            volume = stateFlags.getVolume();
        }
        AdUnitInfo info2 = adUnitInfo;
        boolean overlayFlag = info2.overlayFlag;
        boolean secondaryOverlayFlag = info2.secondaryOverlayFlag;
        AdExtraParcel parcel = new AdExtraParcel(isEnabledOr, isAvailable, isReady, volume, b, overlayFlag, secondaryOverlayFlag);
        // The callback may be null. When present, it hears onShowing before the launch and is also
        // passed in the parcel.
        if (callback != null) {
            callback.onShowing();
        }
        OverlayEventBus callbacks = component.getEventBus();
        AdUnitInfo info3 = adUnitInfo;
        int orientation = info3.orientation;
        SdkVersionInfo store = settingsStore;
        String packageName = info3.responseString;
        AdPayload overlayMarkup = info3.payload;
        // The payload's base URL and its HTML go into the parcel in that order, the same order
        // evaluateCode uses above.
        String adHtml = overlayMarkup.adBaseUrl;
        String adJson = overlayMarkup.adHtml;
        String adUnitPath = parserConfig.adUnit;
        AdOverlayInfoParcel paramsParcel = new AdOverlayInfoParcel(callbacks, webView, orientation, store, packageName, parcel, adHtml, adJson, adUnitPath, callback);
        OverlayHandler.launch(context, paramsParcel, true);
    }
}
