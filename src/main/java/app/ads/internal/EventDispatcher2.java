/*
 * Pairs a listener with the handler its events run on; dispatch posts a DeferredTaskRunner for the
 * given target to that handler.
 */
package app.ads.internal;

import android.os.Handler;

import java.util.Objects;

public final class EventDispatcher2 {
    public final Handler handler;
    public final TimerDispatcher listener;

    /**
     * A handler is required only when a listener is given; with no listener the handler is stored
     * as null, so dispatch posts nothing.
     */
    public EventDispatcher2(Handler handler, TimerDispatcher timerDispatcher) {
        if (timerDispatcher != null) {
            this.handler = Objects.requireNonNull(handler);
        } else {
            this.handler = null;
        }
        this.listener = timerDispatcher;
    }

    public final void dispatch(Scheduler2 eventTarget) {
        // acquires and releases the target's monitor before posting
        synchronized (eventTarget) {
        }
        if (this.handler != null) {
            this.handler.post(new DeferredTaskRunner(this, eventTarget));
        }
    }
}
