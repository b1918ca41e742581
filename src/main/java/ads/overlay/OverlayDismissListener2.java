/*
 * Page-load listener tied to an overlay: on each page-loaded callback, whatever the boolean passed
 * in, it stops loading in the overlay's web view if one exists.
 */
package ads.overlay;

import app.ads.internal.AdWebView;
import app.ads.internal.OverlayListener2;

public final class OverlayDismissListener2 implements OverlayListener2 {
    public final BaseOverlayActivity overlay;

    public OverlayDismissListener2(BaseOverlayActivity baseOverlayActivity) {
        this.overlay = baseOverlayActivity;
    }

    @Override
    public final void onPageLoaded(boolean state) {
        AdWebView webView = this.overlay.webView;
        if (webView != null) {
            webView.stopLoading();
        }
    }
}
