package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** What a ConfigFetcher fetches a query for: the ad format's name, the builder of the query component, the request info and ad request, and the executors. */
public final class ConfigInput {
    /**
     * Plain fields with no constructor: each one stays null until the caller assigns it.
     */
    public String formatName;
    public Lazy<QueryComponentBuilder> requestBuilder;
    public RequestInfo requestInfo;
    public AdLoadParams adSettings;
    public ScheduledExecutorService timeoutExecutor;
    public Executor executor;
}
