/*
 * Captures the host's web view at construction and destroys that captured view when run, even if
 * host.webView changes later.
 */
package app.ads.internal;

import android.webkit.WebView;

/** Destroys the {@link WebView} of a host. */
public final class WebViewDestroyer implements Runnable {
  public final AdWebView webView;
  public final WebViewBridge host;

  public WebViewDestroyer(WebViewBridge host) {
    this.host = host;
    this.webView = host.webView;
  }

  @Override
  public final void run() {
    webView.destroy();
  }
}
