/*
 * Holds one AdWebView reference that is set at construction and never changed.
 */
package app.ads.internal;

public final class ManagerHolder {
  public final AdWebView webView;

  public ManagerHolder(AdWebView webView) {
    this.webView = webView;
  }
}
