package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import app.ads.dynamic.RemoteObjectRef;

/**
 * A {@link WebViewAdBridge} that forwards every call to one of two delegate implementations
 * chosen at runtime by the {@link AdConfig#primaryBridgeEnabled} flag.
 *
 * <p>Calls that create an ad web view always pass {@code ""} and {@code "javascript"} to the
 * delegate as the third and fourth arguments.
 */
public final class SwitchingWebViewBridge implements WebViewAdBridge {
  /**
   * Both delegates are held for the object's lifetime; neither is checked for null here.
   */
  public final WebViewAdBridge primaryDelegate;
  public final WebViewAdBridge fallbackDelegate;

  /**
   * @param primaryDelegate  bridge used when {@link AdConfig#primaryBridgeEnabled} is {@code true}.
   * @param fallbackDelegate bridge used when {@link AdConfig#primaryBridgeEnabled} is {@code false}.
   */
  public SwitchingWebViewBridge(WebViewAdBridge primaryDelegate,
      WebViewAdBridge fallbackDelegate) {
    this.primaryDelegate = primaryDelegate;
    this.fallbackDelegate = fallbackDelegate;
  }

  /** Chooses the delegate for the current flag value; evaluated on every call. */
  public final WebViewAdBridge selectDelegate() {
    FlagConfig<Boolean> flag = AdConfig.primaryBridgeEnabled;
    // The flag is read on every call, so a flag change between creating a web view and attaching,
    // detaching or destroying it can route those later calls to the other delegate.
    return AdGlobals.current.flags.getValue(flag) ? primaryDelegate : fallbackDelegate;
  }

  @Override
  public boolean isSupported(Context context) {
    return selectDelegate().isSupported(context);
  }

  @Override
  public RemoteObjectRef createAdWebViewBasic(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl) {
    // The caller's baseUrl and adHtml are dropped; the delegate always receives "" and
    // "javascript" in their place.
    return selectDelegate().createAdWebViewBasic(adId, webView, "", "javascript", contentUrl);
  }

  @Override
  public RemoteObjectRef createAdWebViewSized(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl, String width) {
    // Same substitution as the basic overload; width is passed through unchanged.
    return selectDelegate().createAdWebViewSized(adId, webView, "", "javascript", contentUrl, width);
  }

  @Override
  public RemoteObjectRef createAdWebView(String adId, WebView webView, String baseUrl, String adHtml,
      String contentUrl, String width, AdEventHandler handler, AdDisplayType displayType,
      String requestId) {
    // Handler, display type and request id pass through; only baseUrl and adHtml are replaced.
    return selectDelegate().createAdWebView(adId, webView, "", "javascript", contentUrl, width, handler,
        displayType, requestId);
  }

  @Override
  public RemoteObjectRef createAdWebViewWithListener(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl, AdEventHandler handler, AdDisplayType displayType,
      String requestId) {
    // Same argument substitution as the other create methods.
    return selectDelegate().createAdWebViewWithListener(adId, webView, "", "javascript", contentUrl, handler,
        displayType, requestId);
  }

  @Override
  public void attachView(RemoteObjectRef adWebView, View view) {
    selectDelegate().attachView(adWebView, view);
  }

  @Override
  public void detachView(RemoteObjectRef adWebView, View view) {
    selectDelegate().detachView(adWebView, view);
  }

  @Override
  public void onImpressionRecorded(RemoteObjectRef adWebView) {
    selectDelegate().onImpressionRecorded(adWebView);
  }

  @Override
  public void onWebViewDestroyed(RemoteObjectRef adWebView) {
    selectDelegate().onWebViewDestroyed(adWebView);
  }

  @Override
  public String getUserAgent(Context context) {
    return selectDelegate().getUserAgent(context);
  }
}
