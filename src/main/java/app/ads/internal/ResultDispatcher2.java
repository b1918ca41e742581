/*
 * Turns task-chain events into logged codes. Each RequestType maps to a LoadConfig holding one
 * code per outcome, and start, success and failure events log the matching code through the
 * AdEventLogger. Scheduling events, the string arguments and the throwable are not used.
 */
package app.ads.internal;

import java.util.Map;

public final class ResultDispatcher2 implements TaskChainListener {
    public final Map<RequestType, LoadConfig> listeners;
    public final AdEventLogger callback;

    public ResultDispatcher2(final AdEventLogger callback, final Map<RequestType, LoadConfig> listeners) {
        this.listeners = listeners;
        this.callback = callback;
    }
    
    /**
     * Scheduling produces no log entry.
     */
    @Override
    public final void onScheduled(final RequestType requestKey, final String s) {
    }
    
    @Override
    public final void onFailure(final RequestType requestKey, final String s, final Throwable t) {
        // Keys with no registered entry are ignored. Otherwise the entry's code for this event
        // is logged.
        if (this.listeners.containsKey(requestKey)) {
            this.callback.logEvent(this.listeners.get(requestKey).onError);
        }
    }
    
    @Override
    public final void onStart(final RequestType requestKey, final String s) {
        // Uses the same lookup as onFailure and logs the entry's onStart code.
        if (this.listeners.containsKey(requestKey)) {
            this.callback.logEvent(this.listeners.get(requestKey).onStart);
        }
    }
    
    @Override
    public final void onSuccess(final RequestType requestKey, final String s) {
        // Uses the same lookup and logs the entry's onSuccess code.
        if (this.listeners.containsKey(requestKey)) {
            this.callback.logEvent(this.listeners.get(requestKey).onSuccess);
        }
    }
}
