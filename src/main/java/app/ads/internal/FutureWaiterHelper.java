/*
 * Declares two operations on an AggregateFutureState: one returns an int count, and one takes a
 * possibly null expected set and an update set.
 */
package app.ads.internal;

import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class FutureWaiterHelper {
   public abstract int countWaiters(AggregateFutureState<?> state);

   public abstract void recordSuppressed(AggregateFutureState<?> state, @CheckForNull Set<Throwable> expected, Set<Throwable> update);
}
