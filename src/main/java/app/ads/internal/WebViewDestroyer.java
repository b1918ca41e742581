package app.ads.internal;

import android.webkit.WebView;

/** Destroys the {@link WebView} of a host. */
public final class WebViewDestroyer implements Runnable {
  public final WebView webView;
  public final WebViewHost host;

  public WebViewDestroyer(WebViewHost host) {
    this.host = host;
    this.webView = host.webView;
  }

  @Override
  public final void run() {
    webView.destroy();
  }
}
