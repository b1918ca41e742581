package app.ads.internal;

/**
 * Hands the request callback to an ad-view listener.
 */
public final class EventCallbackAdapter implements Consumer<AdViewListener> {
    public final RequestCallback callback;

    public EventCallbackAdapter(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(AdViewListener listener) {
        // Every listener this adapter is applied to gets the same callback object.
        listener.setRequestCallback(this.callback);
    }
}
