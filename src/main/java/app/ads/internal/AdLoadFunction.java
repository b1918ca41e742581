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
  public final FutureResult apply(Object obj) throws WebViewCreationException {
    WebViewAdRenderer adRenderer = this.adRenderer;
    ConfigHolder adRequest = this.adRequest;
    AdUnitInfo options = this.options;
    AdExtrasParcel adExtra = AdsUtil.resolveAdSize(adRenderer.context, options.adSizes);
    AdWebViewModule adWebViewFactory = adRenderer.webViewFactory;
    AdWebView adWebView = adWebViewFactory.create(adExtra, options, adRequest.response.details);
    BaseRequestFactory baseRequestFactory = adRenderer.componentFactory;
    AdFragmentModule adFragmentModule = new AdFragmentModule(adRequest, options, null);
    AdComponent component = baseRequestFactory.createComponent(adFragmentModule, new AdViewParams((View) adWebView, adWebView,
            AdsUtil.toAdSize(adExtra), options.viewMode, options.isFluid, options.isOverlay));
    ((AdComponentImpl) component).webViewLoaderProvider.get().bind(adWebView, false, null);
    ListenerRegistry listenerRegistry = component.getTracker();
    WebViewListener webViewListener = new WebViewListener(adWebView);
    // The same main executor runs both the web view listener and the result mapping.
    CustomExecutorService executor = ExecutorHolder2.mainExecutor;
    listenerRegistry.register(webViewListener, executor);
    return AdsHelpers.transformAsync(((AdComponentImpl) component).webViewLoaderProvider.get().loadWebView(adWebView,
            options.webContent.adBaseUrl, options.webContent.adHtml), new ComponentResultMapper(component),
            executor);
  }
}
