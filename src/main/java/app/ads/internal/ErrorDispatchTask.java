/*
 * Runnable that reports event 1006 to the analytics listeners behind a connection, timed against
 * the most recently queued period.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ErrorDispatchTask implements Runnable {
    public final ListenerEntry connection;
    public final long endOffset;
    public final int streamId;
    public final long startOffset;

    public ErrorDispatchTask(ListenerEntry connection, int streamId, long startOffset, long endOffset) {
        this.connection = connection;
        this.streamId = streamId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void run() {
        AnalyticsHolder collector = this.connection.listener;
        PeriodQueue queue = collector.queueTracker;
        KeyedValue periodId;
        // An empty queue yields a null period, which eventTimeFor receives as is.
        if (queue.periods.isEmpty()) {
            periodId = null;
        } else {
            // the most recently queued period
            ImmutableFutureList<KeyedValue> periods = queue.periods;
            Object last;
            // A List gives its last element by index; any other collection is walked to the end by
            // iterator, which needs at least one element, and the isEmpty check above guarantees
            // one.
            if (periods instanceof List) {
                if (periods.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = periods.get(periods.size() - 1);
            } else {
                Iterator<KeyedValue> iterator = periods.iterator();
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            periodId = (KeyedValue) last;
        }
        Clock2 eventTime = collector.eventTimeFor(periodId);
        NoOpConsumer invocation = new NoOpConsumer(eventTime);
        // The event time is stored under id 1006, then the event is queued under the same id and
        // the dispatcher's queue is flushed, all within this run() call.
        collector.eventTimes.put(1006, eventTime);
        MessageDispatcher listeners = collector.listeners;
        listeners.queueEvent(1006, invocation);
        listeners.flushEvents();
    }
}
