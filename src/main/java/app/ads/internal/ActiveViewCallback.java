package app.ads.internal;

import java.util.Map;

/**
 * gmsg handler for a page that asks to be tracked for active view: adds its web view to the
 * binder's active view manager, which then sends it visibility updates.
 */
public final class ActiveViewCallback implements EventConsumer<Object> {
    public final AdViewBinder binder;
    public final AdWebView webView;

    public ActiveViewCallback(AdViewBinder binder, AdWebView webView) {
        this.binder = binder;
        this.webView = webView;
    }

    /**
     * Target and params are not read. The view is added under the manager's lock, and pushState
     * runs after the lock is released, once the view is in the set.
     */
    @Override
    public final void handle(Object target, Map<String, String> params) {
        ActiveViewManager manager = this.binder.viewHolder;
        synchronized (manager) {
            manager.adViews.add(this.webView);
        }
        manager.pushState();
    }
}
