/*
 * When run, sends a windowVisibilityChanged event to the WebView callback, with isVisible set to
 * the string "true" or "false".
 */
package app.ads.internal;

/**
 * Reports a window visibility change to the WebView host.
 */
public final class VisibilityNotifier implements Runnable {
  public final CallbackImpl webView;
  public final boolean visible;

  @Override
  public final void run() {
    this.webView.dispatchEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
  }

  public VisibilityNotifier(CallbackImpl webView, boolean visible) {
    this.webView = webView;
    this.visible = visible;
  }
}
