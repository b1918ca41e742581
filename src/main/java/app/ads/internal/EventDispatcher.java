/*
 * Sends event urls one of two ways depending on config.realTime: in real-time mode each becomes a
 * timestamped SignalTask posted to the MetricsReporter, otherwise it is handed to the
 * UrlPrecacheQueue's executor.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

import java.util.Iterator;
import java.util.List;

public final class EventDispatcher {
    public final MetricsReporter executor;
    public final AdUnitInfo config;
    public final ParseErrorHandler eventSink;
    public final UrlPrecacheQueue taskRunner;

    public EventDispatcher(MetricsReporter metricsReporter, UrlPrecacheQueue urlPrecacheQueue, AdUnitInfo clockSource, ParseErrorHandler parseErrorHandler) {
        this.config = clockSource;
        this.eventSink = parseErrorHandler;
        this.executor = metricsReporter;
        this.taskRunner = urlPrecacheQueue;
    }

    public final void dispatchEvent(String url, int priority) {
        // Outside real-time mode priority plays no part; only the url is queued.
        if (!this.config.realTime) {
            UrlPrecacheQueue taskRunner = this.taskRunner;
            taskRunner.executor.execute(new StringDispatchTask(taskRunner, url));
            return;
        }
        // The timestamp and eventSink.value are read here, at dispatch time.
        SignalTask signalTask = new SignalTask(ServiceLocator.instance.lifecycleHelper.currentTimeMillis(), this.eventSink.value, url, priority);
        this.executor.post(new SignalRunnable(this.executor, signalTask));
    }

    public final void dispatchAll(List<String> list, int priority) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String url = it.next();
            dispatchEvent(url, priority);
        }
    }

    public final void processBatch(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String url = it.next();
            // Fixed priority 2 for every url; an empty list dispatches nothing.
            dispatchEvent(url, 2);
        }
    }
}
