package app.ads.internal;

import java.util.concurrent.Future;

/**
 * Listener on every input of an aggregate future that need not all succeed: counts the input as done and, after
 * the last one, collects the values (when a collection is given) and completes the aggregate.
 */
public final class DecrementCountTask implements Runnable {
    public final AggregateFuture<?, ?> aggregate;
    public final ImmutableCollection<? extends Future<?>> futures;

    public DecrementCountTask(AggregateFuture<?, ?> aggregate, ImmutableCollection<? extends Future<?>> futures) {
        this.aggregate = aggregate;
        this.futures = futures;
    }

    @Override
    public void run() {
        // The whole input collection is passed on every call, so the values can be collected once
        // the last input finishes.
        AggregateFuture.completeWhenDone(aggregate, futures);
    }
}
