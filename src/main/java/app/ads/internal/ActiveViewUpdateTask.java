package app.ads.internal;

import org.json.JSONObject;

/**
 * Sends one active view update to an ad web view's page.
 */
public final class ActiveViewUpdateTask implements Runnable {
    public final AdWebView webView;
    public final JSONObject update;

    public ActiveViewUpdateTask(AdWebView webView, JSONObject update) {
        this.webView = webView;
        this.update = update;
    }

    /**
     * Each run sends the same stored update object again under the AFMA_updateActiveView message
     * name.
     */
    @Override
    public final void run() {
        this.webView.sendJsonMessage("AFMA_updateActiveView", this.update);
    }
}
