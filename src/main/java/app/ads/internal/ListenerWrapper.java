package app.ads.internal;

/** The callback of a native ad load, kept with the loader's pending load: hands the outcome on to the load's callback. */
public final class ListenerWrapper implements Callback<ServiceInitializer> {
    /**
     * Kept with the load. The outcome handlers below do not consult it.
     */
    public final PendingLoad pendingLoad;
    public final Callback<Object> callback;

    public ListenerWrapper(PendingLoad pendingLoad, Callback<Object> callback) {
        this.pendingLoad = pendingLoad;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ServiceInitializer result) {
        // The result goes unchanged to the load's callback, on whatever thread calls this.
        this.callback.onSuccess(result);
    }

    @Override
    public final void onFailure(Throwable t) {
        this.callback.onFailure(t);
    }
}
