package app.ads.internal;

import java.util.Map;

public final class ResultDispatcher2 implements ResultCallback {
    public final Map<RequestKey, ListenerEntry> listeners;
    public final SizeSource callback;

    public ResultDispatcher2(final SizeSource callback, final Map<RequestKey, ListenerEntry> listeners) {
        this.listeners = listeners;
        this.callback = callback;
    }
    
    /**
     * Delivery triggers no listener action.
     */
    @Override
    public final void onDelivered(final RequestKey requestKey, final String s) {
    }
    
    @Override
    public final void onError(final RequestKey requestKey, final String s, final Throwable t) {
        // Keys with no registered entry are ignored. Otherwise the entry's runnable for this event
        // is dispatched through the size source.
        if (this.listeners.containsKey(requestKey)) {
            this.callback.dispatch(this.listeners.get(requestKey).onError);
        }
    }
    
    @Override
    public final void onStart(final RequestKey requestKey, final String s) {
        if (this.listeners.containsKey(requestKey)) {
            this.callback.dispatch(this.listeners.get(requestKey).onStart);
        }
    }
    
    @Override
    public final void onSuccess(final RequestKey requestKey, final String s) {
        if (this.listeners.containsKey(requestKey)) {
            this.callback.dispatch(this.listeners.get(requestKey).onSuccess);
        }
    }
}
