/*
 * Creates an ad web view and attaches it to the overlay controller, then loads the ad through the
 * params' ad key. It returns a future that completes once the web view's HTML has loaded and
 * PauseAndResume has run on the params executor.
 */
package app.ads.internal;

import android.view.View;

/**
 * Creates the ad web view for a request, binds it to an ad loader and returns a future of the
 * web view's load.
 */
public final class NativeAdViewLoader implements AsyncFunction {

  public final NativeAdParams params;
  public final AdUnitInfo config;
  public final ConfigHolder viewFactory;
	public final OverlayController adRequest;

  public NativeAdViewLoader(
      NativeAdParams params,
      AdUnitInfo config,
      ConfigHolder viewFactory,
			OverlayController adRequest) {
    this.params = params;
    this.config = config;
    this.viewFactory = viewFactory;
    this.adRequest = adRequest;
  }

  @Override
  public final ListenableFuture apply(Object o) throws WebViewException {
    // The web view is sized from the parser config and reports errors through the config holder's
    // error handler.
    AdWebViewWrapper adWebView = params.webViewFactory.create(
			params.parserConfig.adSize, config, viewFactory.config.errorHandler);

		((AdWebViewWrapper) adWebView).webView.setAudioMuted(config.muted);
    // The view is attached to the anchor before any loading starts, so the load happens in a
    // placed view.
    adRequest.attach(params.anchor, (View) adWebView);
    // The future starts empty because OverlayLauncher2 needs it before the loader exists; it is
    // filled once the ad key returns the loader.
    SettableFutureWrapper<TabState> adLoaderFuture = new SettableFutureWrapper<>();
    OverlayLauncher2 launcher2 = new OverlayLauncher2(params.versionInfo,adLoaderFuture, config,
      adWebView, params.parserConfig, params.useOverlay, params.stateFlags);
    ServiceBinding binding = new ServiceBinding(launcher2, adWebView);

    TabState adLoader = params.adKey.load(
			new AdapterInfo(viewFactory, config, null),
      binding,
			new Timeout(config.timeout));
    // The state flags are passed only when the overlay is in use; otherwise bind receives null.
    adLoader.getPresenter().bind(
			adWebView, false, params.useOverlay ? params.stateFlags: null);
    adLoaderFuture.setValue(adLoader);
    // Web view events are relayed when the loader's future completes, with the relay run on the
    // main executor.
    adLoader.getFuture().addListener(new WebViewEventRelay(adWebView), ExecutorHolder2.mainExecutor);
    adLoader.getPresenter();

    return AdsHelpers.transformAsync(
        AdViewBinder.loadWebView(
            adWebView,
            config.payload.adBaseUrl,
            config.payload.adHtml),
        new PauseAndResume(params, adWebView, config, adLoader),
        params.executor);
  }
}
