/*
 * Handles a close event for a web view: it notifies the view's client of the close, then closes at
 * most one overlay, or logs a warning when none is open.
 */
package app.ads.internal;

import ads.overlay.BaseOverlayActivity;
import ads.util.AdsUtil;

import java.util.Map;

/** Handles close messages. */
public final class CloseOverlayHandler implements EventConsumer {

  @Override
  public final void handle(Object webView, Map params) {
    AdWebView target = (AdWebView) webView;
    if (target.getWebViewClient() != null) {
      ((SessionState) target.getWebViewClient()).notifyClose();
    }
    // The expanded overlay is checked first, and its return skips the ad options lookup.
    BaseOverlayActivity expandedOverlay = target.getOverlayActivity();
    if (expandedOverlay != null) {
      expandedOverlay.close();
      return;
    }
    BaseOverlayActivity overlay = target.getAdOptions();
    if (overlay != null) {
      overlay.close();
      return;
    }
    AdsUtil.logWarning("A GMSG tried to close something that wasn't an overlay.");
  }
}
