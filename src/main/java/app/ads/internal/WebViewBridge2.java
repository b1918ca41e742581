/*
 * Turns on JavaScript for the given WebView if it is off, then wraps the WebView in a
 * WebViewJsInterface stored as the inherited bridge.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewBridge2 extends SessionBridge {
  @SuppressLint(value = {"SetJavaScriptEnabled"})
  public WebViewBridge2(WebView webView) {
    if (!webView.getSettings().getJavaScriptEnabled()) {
      webView.getSettings().setJavaScriptEnabled(true);
    }
    this.bridge = new WebViewJsInterface(webView);
  }
}
