package app.ads.internal;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Updates an aggregate future's seen-exception set and pending count with atomic field updaters.
 */
public final class AtomicReferenceHelper extends FutureWaiterHelper {
    public final AtomicReferenceFieldUpdater<AggregateFutureState, Set> seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater<AggregateFutureState> remainingCountUpdater;

    public AtomicReferenceHelper(AtomicReferenceFieldUpdater<AggregateFutureState, Set> seenExceptionsUpdater,
            AtomicIntegerFieldUpdater<AggregateFutureState> remainingCountUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingCountUpdater = remainingCountUpdater;
    }

    /** Counts one more input as done and returns how many are still pending. */
    @Override
    public int countWaiters(AggregateFutureState<?> state) {
        // Decrements first. With 3 inputs the calls return 2, then 1, then 0 once all are done.
        return remainingCountUpdater.decrementAndGet(state);
    }

    @Override
    public void recordSuppressed(AggregateFutureState<?> state, Set<Throwable> expected, Set<Throwable> update) {
        // Swaps only if the set is still the expected one. A lost race leaves the other thread's
        // set in place and is not reported.
        seenExceptionsUpdater.compareAndSet(state, expected, update);
    }
}
