package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * What the native ad loader runs in (the app's ad component): its executors, the builder of its load requests,
 * the app statistics a test-device load turns on, the count of its loads, and the listener its app event queue
 * reports dropped events to.
 */
public interface AdEnvironment {
    Executor getExecutor();

    Executor getMainExecutor();

    ScheduledExecutorService getScheduledExecutor();

    AdLoadRequestBuilder getRequestBuilder();

    AppStatistics getStore();

    LoadCounters getCounters();

    /**
     * Despite its name, this returns the listener for dropped app events, not a config.
     */
    ResultListener getConfig();
}
