/*
 * Holds what a JavaScript bridge to a web view needs: callbacks, the web view, a messenger, an
 * interface name and collections of script resources.
 */
package app.ads.internal;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebViewJsBridge {

  public final WebViewCallbacks callbacks;
  public final WebView webView;
  public final JsMessenger messenger;
  public final String interfaceName;

  public final String token;
  /**
   * handlers keeps resources in order while handlersByName looks them up by name; both start
   * empty.
   */
  public final List<ScriptResource> handlers = new ArrayList<>();

  public final Map<String, ScriptResource> handlersByName =
      new HashMap<>();

  public WebViewJsBridge(
      WebViewCallbacks callbacks,
      WebView webView,
      String name,
      String interfaceName,
      JsMessenger messenger) {
    this.callbacks = callbacks;
    this.webView = webView;
    this.messenger = messenger;
    this.interfaceName = interfaceName;
    token = "";
  }
}
