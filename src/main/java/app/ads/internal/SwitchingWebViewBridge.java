package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import app.ads.dynamic.IObjectWrapper;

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
  public IObjectWrapper createBasicSession(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl) {
    // The caller's baseUrl and adHtml are dropped; the delegate always receives "" and
    // "javascript" in their place.
    return selectDelegate().createBasicSession(adId, webView, "", "javascript", contentUrl);
  }

  @Override
  public IObjectWrapper createSessionWithExtras(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl, String width) {
    // Same substitution as the basic overload; width is passed through unchanged.
    return selectDelegate().createSessionWithExtras(adId, webView, "", "javascript", contentUrl, width);
  }

  @Override
  public IObjectWrapper createFullSession(String adId, WebView webView, String baseUrl, String adHtml,
      String contentUrl, String width, AdSessionMode handler, AdDisplayType displayType,
      String requestId) {
    // Handler, display type and request id pass through; only baseUrl and adHtml are replaced.
    return selectDelegate().createFullSession(adId, webView, "", "javascript", contentUrl, width, handler,
        displayType, requestId);
  }

  @Override
  public IObjectWrapper createSession(String adId, WebView webView, String baseUrl,
      String adHtml, String contentUrl, AdSessionMode handler, AdDisplayType displayType,
      String requestId) {
    // Same argument substitution as the other create methods.
    return selectDelegate().createSession(adId, webView, "", "javascript", contentUrl, handler,
        displayType, requestId);
  }

  @Override
  public void registerFriendlyView(IObjectWrapper adWebView, View view) {
    selectDelegate().registerFriendlyView(adWebView, view);
  }

  @Override
  public void unregisterFriendlyView(IObjectWrapper adWebView, View view) {
    selectDelegate().unregisterFriendlyView(adWebView, view);
  }

  @Override
  public void startSession(IObjectWrapper adWebView) {
    selectDelegate().startSession(adWebView);
  }

  @Override
  public void onWebViewDestroyed(IObjectWrapper adWebView) {
    selectDelegate().onWebViewDestroyed(adWebView);
  }

  @Override
  public String getVersion(Context context) {
    return selectDelegate().getVersion(context);
  }
}
