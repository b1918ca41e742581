package app.ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's executor for delayed tasks (timeouts): one thread from the given factory, which exits
 * after 10 idle seconds like the SDK's other pools.
 */
public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public ScheduledExecutor(ThreadFactory threadFactory) {
        // One core thread, so delayed tasks run one at a time.
        super(1, threadFactory);
        setKeepAliveTime(10, TimeUnit.SECONDS);
        // Even the core thread ends after the idle time, so no thread is kept while nothing is
        // scheduled.
        allowCoreThreadTimeOut(true);
    }
}
