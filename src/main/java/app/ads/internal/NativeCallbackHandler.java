package app.ads.internal;

/** A native callback that takes a name and value pair. */
public interface NativeCallbackHandler extends NativeCallback {
    /**
     * Called once for each name and value pair, and returns nothing.
     */
    void onCallback(String name, String value);
}
