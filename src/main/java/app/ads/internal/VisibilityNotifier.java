package app.ads.internal;

/**
 * Reports a window visibility change to the WebView host.
 */
public final class VisibilityNotifier implements Runnable {
  public final WebViewHost webView;
  public final boolean visible;

  @Override
  public final void run() {
    // The flag is passed as the text "true" or "false".
    this.webView.callFunction("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
  }

  public VisibilityNotifier(WebViewHost webView, boolean visible) {
    this.webView = webView;
    this.visible = visible;
  }
}
