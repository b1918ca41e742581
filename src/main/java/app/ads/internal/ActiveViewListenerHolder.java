/*
 * Hooks active-view message handling onto a web view holder and records the watcher those handlers
 * work with. setActiveView chains two listeners onto the holder's future on the main executor,
 * first for "/updateActiveView" and then for "/untrackActiveViewUnit", and stores the watcher
 * last. Each transform replaces the holder's future. matchesHashCode lets a handler check that an
 * incoming message map carries this holder's id under "hashCode".
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewListenerHolder {

    public final String gmsgId;
    public final WebViewHolder webView;
    public final Executor executor;
    public ActiveViewManager activeViewWatcher;
    public final EventConsumer<Object> updateActiveViewListener = new SettingsUpdateHandler(this);
    public final EventConsumer<Object> untrackActiveViewListener = new UntrackHandler(this);

    public ActiveViewListenerHolder(String gmsgId, WebViewHolder holder, Executor executor) {
        this.gmsgId = gmsgId;
        this.webView = holder;
        this.executor = executor;
    }

    /**
     * Returns false for a null map, a missing or empty "hashCode" entry, or one that differs from
     * gmsgId; for example {"hashCode": "a1"} matches only when gmsgId is "a1".
     */
    public static boolean matchesHashCode(ActiveViewListenerHolder instance, Map map) {
        if (map != null) {
            String hashCode = (String) map.get("hashCode");
            if (!TextUtils.isEmpty(hashCode) && hashCode.equals(instance.gmsgId)) {
                return true;
            }
        }
        return false;
    }

    public final void setActiveView(ActiveViewManager activeViewWatcher) {
        WebViewHolder webView = this.webView;
        EventConsumer<Object> listener = this.updateActiveViewListener;
        // The future is read only after prepare, since the transform replaces the future and
        // later chains must build on the new one.
        webView.prepare();
        ListenableFuture webFuture = webView.future;
        ActiveViewListener updateListener = new ActiveViewListener("/updateActiveView", listener);
        CustomExecutorService executor = ExecutorHolder2.mainExecutor;
        webView.future = AdsHelpers.transform(webFuture, updateListener, executor);
        WebViewHolder webView2 = this.webView;
        EventConsumer<Object> untrackListener = this.untrackActiveViewListener;
        // The untrack listener is chained onto the future that already carries the update
        // listener, so the two are attached in that order.
        webView2.prepare();
        webView2.future = AdsHelpers.transform(webView2.future, new ActiveViewListener("/untrackActiveViewUnit", untrackListener), executor);
        this.activeViewWatcher = activeViewWatcher;
    }
}
