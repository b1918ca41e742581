package app.ads.internal;

/** Holds the Custom Tabs session and client of a browser connection; both are dropped when the service disconnects. */
public class TabSessionHolder {
    /**
     * Typed as Object, so callers cast; both fields can be null once dropped.
     */
    public Object session;
    public Object client;
}
