package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places the native video player view (a CallbackImpl) inside an ad web view's frame and
 * keeps it until it is removed.
 */
public final class PlayerContainer {
    public final Context context;
    public final ViewGroup parent;
    public final AdWebView webView;
    /** The hosted player view, null while none is shown. */
    public CallbackImpl host;

    public PlayerContainer(Context context, ViewGroup parent, AdWebView webView) {
        this.context = context;
        this.parent = parent;
        this.webView = webView;
    }

    /**
     * Shows a player at the given place and size in the parent; a player already shown stays and
     * is only moved.
     */
    public final CallbackImpl show(int x, int y, int width, int height, View playerView, VideoPlayer player) {
        // Only the first show makes and adds a view. Later calls reuse it and ignore the new
        // playerView and player.
        if (this.host == null) {
            this.host = new CallbackImpl(this.context, this.webView, playerView, player);
            // Index 0 places the player behind the parent's other children.
            this.parent.addView(this.host, 0, new FrameLayout.LayoutParams(width, height));
            this.host.updater.start();
        }
        layout(x, y, width, height);
        return this.host;
    }

    /** Moves and resizes the shown player; does nothing while none is shown. */
    public final void layout(int x, int y, int width, int height) {
        if (this.host == null) {
            return;
        }
        // Builds new params on each call; the margins carry the position and the size goes in as
        // given.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        this.host.setLayoutParams(params);
    }
}
