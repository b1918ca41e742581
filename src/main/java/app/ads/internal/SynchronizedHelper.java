package app.ads.internal;

import java.util.Set;

/**
 * Updates an aggregate future's seen-exception set and pending count under the future's lock, where field
 * updaters are not available.
 */
public final class SynchronizedHelper extends FutureWaiterHelper {

    /** Counts one more input as done and returns how many are still pending. */
    @Override
    public int countWaiters(AggregateFutureState<?> state) {
        // Same lock as recordSuppressed, so the two updates of one state never interleave through
        // this helper.
        synchronized (state) {
            return AggregateFutureState.decrementRemaining(state);
        }
    }

    @Override
    public void recordSuppressed(AggregateFutureState<?> state, Set<Throwable> expected, Set<Throwable> update) {
        synchronized (state) {
            // Compare-and-set by identity: the set is replaced only if no other thread replaced it
            // since expected was read.
            if (AggregateFutureState.getSuppressed(state) == expected) {
                AggregateFutureState.setSuppressed(state, update);
            }
        }
    }
}
