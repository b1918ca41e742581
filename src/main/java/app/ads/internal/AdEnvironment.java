package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What the native ad loader runs in: its executors, its failure listeners and the builder of its load requests. */
public interface AdEnvironment {
    Executor getExecutor();

    Executor getMainExecutor();

    ScheduledExecutorService getScheduledExecutor();

    DelegatingListenerSet getListenerRegistry();

    AdLoadRequestBuilder getRequestBuilder();
}
