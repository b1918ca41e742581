/*
 * Delivers media load events to registered callbacks, each on its own handler. Every dispatch
 * method walks the shared callback list and posts one task per entry to that entry's handler, so
 * listeners run on their handler's thread and not on the caller's. child and withPeriod make
 * queues bound to another window index and period id that share the same callback list.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HandlerQueue {
    /**
     * This list is shared by this queue and every queue made from it by child. A listener
     * registered through one queue therefore hears events from all of them, and copy-on-write lets
     * the dispatch loops iterate a snapshot while the list changes.
     */
    public final CopyOnWriteArrayList<CallbackEntry> callbacks;

    public final KeyedValue eventInfo;
    public final int windowIndex;

    /**
     * Keeps the callback list by reference and does not copy it.
     */
    public HandlerQueue(CopyOnWriteArrayList<CallbackEntry> callbacks, int i, KeyedValue mediaPeriodId) {
        this.callbacks = callbacks;
        this.windowIndex = i;
        this.eventInfo = mediaPeriodId;
    }

    /**
     * Returns a new queue for another window and period that shares this queue's callback list, so
     * dispatches from either queue reach the same listeners.
     */
    public final HandlerQueue child(int windowIndex2, KeyedValue mediaPeriodId) {
        return new HandlerQueue(this.callbacks, windowIndex2, mediaPeriodId);
    }

    /** Same as child (the name media sources call it by). */
    public final HandlerQueue withPeriod(int windowIndex2, KeyedValue mediaPeriodId) {
        return child(windowIndex2, mediaPeriodId);
    }

    /**
     * Returns whatever TimeUtil.usToMs gives for timeMs.
     */
    public static final long msToUs(long timeMs) {
        long usMs = TimeUtil.usToMs(timeMs);
        if (usMs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return usMs;
    }

    /**
     * Posts one DispatchRunnable4 per registered callback to that callback's handler. When there
     * are no callbacks, nothing is posted.
     */
    public final void dispatchTrailers(EventParams event) {
        for (CallbackEntry handlerAndListener : this.callbacks) {
            EventCallback listener = handlerAndListener.callback;
            Handlers.post(handlerAndListener.handler, new DispatchRunnable4(this, listener, event));
        }
    }

    /**
     * Follows the same per-callback posting as dispatchTrailers, with each DispatchRunnable3
     * carrying both the event key and the params.
     */
    public final void dispatchEvent(EventKey loadEventInfo, EventParams mediaLoadData) {
        for (CallbackEntry handlerAndListener : this.callbacks) {
            EventCallback listener = handlerAndListener.callback;
            Handlers.post(handlerAndListener.handler, new DispatchRunnable3(this, listener, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Same pattern, posting a DispatchRunnable2 for each callback.
     */
    public final void dispatchStart(EventKey loadEventInfo, EventParams mediaLoadData) {
        for (CallbackEntry handlerAndListener : this.callbacks) {
            EventCallback listener = handlerAndListener.callback;
            Handlers.post(handlerAndListener.handler, new DispatchRunnable2(this, listener, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Same pattern, posting a StopDispatchTask for each callback.
     */
    public final void dispatchStop(EventKey loadEventInfo, EventParams mediaLoadData) {
        for (CallbackEntry handlerAndListener : this.callbacks) {
            EventCallback listener = handlerAndListener.callback;
            Handlers.post(handlerAndListener.handler, new StopDispatchTask(this, listener, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Each posted LoadErrorDispatchTask also carries the IOException and whether the load was
     * canceled.
     */
    public final void dispatchError(EventKey loadEventInfo, EventParams mediaLoadData, IOException error, boolean wasCanceled) {
        for (CallbackEntry handlerAndListener : this.callbacks) {
            EventCallback listener = handlerAndListener.callback;
            Handlers.post(handlerAndListener.handler, new LoadErrorDispatchTask(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    /**
     * Root queue: it has its own empty callback list, window index 0 and no period id, and queues
     * derived from it through child share that list.
     */
    public HandlerQueue() {
        CopyOnWriteArrayList<CallbackEntry> list = new CopyOnWriteArrayList<>();
        this.callbacks = list;
        this.windowIndex = 0;
        this.eventInfo = null;
    }
}
