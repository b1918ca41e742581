package app.ads.internal;

/**
 * The ad web view's client as its users see it.
 */
public interface SessionState {
    /** Tells the client that the page asked to close. */
    void notifyClose();

    /** True once the page has finished loading. */
    boolean isReady();
}
