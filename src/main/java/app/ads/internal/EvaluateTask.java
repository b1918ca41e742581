/*
 * Runnable that, when run, passes the stored string to loadUrl on the owner's WebView. This lets
 * the call be queued and run later on whichever thread runs it.
 */
package app.ads.internal;

public final class EvaluateTask implements Runnable {
    public final WebViewBridge owner;
    public final String tag;

    public EvaluateTask(WebViewBridge owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void run() {
        WebViewBridge owner = this.owner;
        String tag = this.tag;
        owner.webView.loadUrl(tag);
    }
}
