/*
 * Builds a web view ad for one ad unit once the preceding async step finishes, without using that
 * step's result. It sizes a web view from the unit's ad sizes and builds an ad component around
 * it. It binds the component's web view loader to the view and registers a listener for the view
 * on the component's tracker using the main executor. It then loads the unit's HTML at its base
 * URL and maps the finished load to the component.
 */
package app.ads.internal;

import android.view.View;

import ads.util.AdsUtil;

public final class AdLoadFunction implements AsyncFunction {
  public final WebViewAdRenderer adRenderer;
  public final ConfigHolder adRequest;
  public final AdUnitInfo options;

  public AdLoadFunction(WebViewAdRenderer adRenderer, ConfigHolder adRequest, AdUnitInfo options) {
    this.adRenderer = adRenderer;
    this.adRequest = adRequest;
    this.options = options;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws WebViewException {
    // The fields are copied to locals; the input obj is ignored.
    WebViewAdRenderer adRenderer = this.adRenderer;
    ConfigHolder adRequest = this.adRequest;
    AdUnitInfo options = this.options;
    AdExtrasParcel adExtra = AdsUtil.createAdSizeParcel(adRenderer.context, options.adSizes);
    AdWebViewModule adWebViewFactory = adRenderer.webViewFactory;
    AdWebView adWebView = adWebViewFactory.create(adExtra, options, adRequest.config.errorHandler);
    BaseRequestFactory baseRequestFactory = adRenderer.componentFactory;
    AdapterInfo adFragmentModule = new AdapterInfo(adRequest, options, null);
    // The same web view serves as both the View and the web view, and its size is converted from
    // the same parcel used to create it, so both sizes come from one source.
    AdComponent component = baseRequestFactory.createRequest(adFragmentModule, new AdViewParams((View) adWebView, adWebView,
            AdsUtil.toAdSize(adExtra), options.viewMode, options.isFluid, options.isOverlay));
    ((AdComponentImpl) component).webViewLoaderProvider.get().bind(adWebView, false, null);
    ListenerRegistry listenerRegistry = component.getTracker();
    WebViewListener webViewListener = new WebViewListener(adWebView);
    CustomExecutorService executor = ExecutorHolder2.mainExecutor;
    listenerRegistry.register(webViewListener, executor);
    // The returned future completes only after the HTML load does, mapped to the component on the
    // main executor.
    return AdsHelpers.transformAsync(((AdComponentImpl) component).webViewLoaderProvider.get().loadWebView(adWebView,
            options.payload.adBaseUrl, options.payload.adHtml), new ComponentResultMapper(component),
            executor);
  }
}
