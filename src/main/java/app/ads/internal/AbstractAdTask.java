package app.ads.internal;

/** An action an ad's creative asks for through its web view (such as storing a picture), by name. */
public abstract class AbstractAdTask {
    public final AdWebView webView;
    public final String action;

    public AbstractAdTask(AdWebView webView, String action) {
        this.webView = webView;
        this.action = action;
    }

    /** Tells the creative that the action failed, with the message, as an "onError" event. */
    public final void onError(String message) {
        // The creative receives both the message and the name of the action that failed.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("message", message);
        params.put("action", action);
        webView.sendEvent("onError", params);
    }
}
