/*
 * Immutable bundle that passes a loader bridge, the callback for its response and a keyed stream
 * router around as one value.
 */
package app.ads.internal;

public final class LoaderRequest<T> {
    public final ResponseCallback callback;
    public final AdLoaderBridge loader;
    public final KeyedStreamRouter router;

    public LoaderRequest(AdLoaderBridge loader, ResponseCallback callback, KeyedStreamRouter router) {
        this.loader = loader;
        this.callback = callback;
        this.router = router;
    }
}
