package app.ads.internal;

/** Updates the registered web views at once. */
public interface WebViewNotifier {
    /**
     * One call updates every registered web view, not a single one.
     */
    void notifyWebViews();
}
