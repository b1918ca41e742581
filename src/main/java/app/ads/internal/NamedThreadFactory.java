/*
 * Creates worker threads named after a pool, each taking the next number from a counter shared by
 * all calls on this factory.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the SDK's worker threads, numbered under the pool's name. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger count = new AtomicInteger(1);

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers distinct under concurrent calls; with pool name "io" the
        // first thread is "AdWorker(io) #1", then "#2".
        return new Thread(runnable, "AdWorker(" + name + ") #" + count.getAndIncrement());
    }
}
