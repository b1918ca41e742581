/*
 * Ignores its input and reads all four fields into locals. It builds an ad web view sized by the
 * environment and attaches it, wraps it in an RTB ad whose listener gets a future filled with that
 * ad, and wires events and view binding. It then starts loading the payload HTML. The returned
 * future finishes only after that page load and the PauseAndResume step, which runs on the
 * holder's executor.
 */
package app.ads.internal;

import android.view.View;

/**
 * Creates the ad web view, loads the RTB ad for it and then loads the ad content into the
 * web view.
 */
public final class RtbAdLoaderFunction implements AsyncFunction {
  public final AdUnitInfo adUnitInfo;
  public final ConfigHolder configHolder;
  public final OverlayController binder;
  public final RtbLoadContext rtbLoader;

  public RtbAdLoaderFunction(RtbLoadContext rtbLoader,
      AdUnitInfo adUnitInfo,
      ConfigHolder configHolder,
      OverlayController binder) {
    this.rtbLoader = rtbLoader;
    this.adUnitInfo = adUnitInfo;
    this.configHolder = configHolder;
    this.binder = binder;
  }

  @Override
  public final ListenableFuture apply(Object ignored) throws WebViewException {
    RtbLoadContext holder = rtbLoader;
    AdUnitInfo adInfo = adUnitInfo;
    ConfigHolder tokenInfo = configHolder;
    OverlayController templateManager = binder;
    AdWebView adWebView = holder.webViewFactory.create(holder.environment.adSize, adInfo, tokenInfo.config.errorHandler);
    boolean muteVideo = adInfo.muted;
    ((AdWebViewWrapper) adWebView).webView.setAudioMuted(muteVideo);
    templateManager.attach(holder.context, (View) adWebView);
    // Created empty and given to the listener before the ad exists; it is set right after createAd
    // returns.
    SettableFutureWrapper<LoadedRtbAd> ad = new SettableFutureWrapper<>();
    AdapterInfo adapterInfo = new AdapterInfo(tokenInfo, adInfo, null);
    ServiceBinding outerMostServiceBinding = new ServiceBinding(new RtbWebViewListener(holder.context, holder.config, ad, adInfo, adWebView, holder.environment, holder.hasCustomListener, holder.customListener), adWebView);
    LoadedRtbAd adapter = holder.adFactory.createAd(adapterInfo, outerMostServiceBinding);
    ad.setValue(adapter);
    // Ad events are relayed to the web view on the main executor.
    adapter.getEventHub().addListener(new WebViewEventRelay(adWebView), ExecutorHolder2.mainExecutor);
    // The custom listener is passed only when the holder's flag says one is present; otherwise
    // null.
    adapter.getViewBinder().bind(adWebView, true, holder.hasCustomListener ?
        holder.customListener : null);
    adapter.getViewBinder();
    AdPayload adResponseParcel = adInfo.payload;
    // Loads the web view from the payload's base URL and HTML; this future drives the next step.
    ListenableFuture web_view_load_future = AdViewBinder.loadWebView(adWebView, adResponseParcel.adBaseUrl,
        adResponseParcel.adHtml);
    return AdsHelpers.transformAsync(web_view_load_future, new PauseAndResume(holder,
        adWebView, adInfo, adapter), holder.executor);
  }
}
