/*
 * Detaches an ad web view from its parent, recording the parent, child index, layout params and
 * context so the view's former position is known.
 */
package ads.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.internal.AdWebView;

public final class WebViewReparenter {
    public final Context context;
    public final int index;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;

    public WebViewReparenter(AdWebView adWebView) throws OverlayException {
        this.layoutParams = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        this.context = adWebView.getAdContext();
        // A missing or non-ViewGroup parent aborts with OverlayException before the view is
        // removed.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) parent;
        // The index must be read before removeView, since afterwards the view is no longer a
        // child.
        this.index = this.parent.indexOfChild(adWebView.getView());
        this.parent.removeView(adWebView.getView());
        adWebView.setDetached(true);
    }
}
