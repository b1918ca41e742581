/*
 * Holds the shared state of a future that waits on several inputs: a count of inputs still
 * outstanding and a lazily gathered set of throwables, both volatile. Updates go through
 * STATE_HELPER, chosen once at class load; it uses field updaters on the two fields, or a
 * synchronized fallback if those can't be created. getSuppressedExceptions builds the set on
 * demand and then rereads the field, so it returns whatever set the helper stored.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFutureState<OutputT> extends FutureBase<OutputT> {
  @CheckForNull
  private volatile Set<Throwable> catchs;
  private volatile int remaining;

  /**
   * remainingFutures is the starting count that decrementRemaining counts down from.
   */
  public AggregateFutureState(int remainingFutures) {
    this.catchs = null;
    this.remaining = remainingFutures;
  }

  public static final Logger LOGGER = Logger.getLogger(AggregateFutureState.class.getName());
  public static final FutureWaiterHelper STATE_HELPER;

  static {
    Throwable thrownReflectionFailure = null;
    FutureWaiterHelper helper;
    // Creating the updaters looks the fields up by name through reflection; any failure switches
    // to SynchronizedHelper and is logged at SEVERE below.
    try {
      helper = new AtomicReferenceHelper(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "catchs"), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "remaining"));
    } catch (Throwable reflectionFailure) {
      thrownReflectionFailure = reflectionFailure;
      helper = new SynchronizedHelper();
    }
    STATE_HELPER = helper;
    if (thrownReflectionFailure != null) {
      LOGGER.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", thrownReflectionFailure);
    }
  }

  public abstract void initSuppressed(Set<Throwable> suppressed);

  public final Set<Throwable> getSuppressedExceptions() {
    Set<Throwable> suppressed = this.catchs;
    if (suppressed == null) {
      // A fresh concurrent set is filled by the subclass, then offered to the helper with null as
      // the expected current value.
      Set<Throwable> mark = Collections.newSetFromMap(new ConcurrentHashMap<Throwable, Boolean>());
      initSuppressed(mark);
      STATE_HELPER.recordSuppressed(this, null, mark);
      suppressed = this.catchs;
      suppressed.getClass();
    }
    return suppressed;
  }

  /**
   * Static accessors let helper classes read and write the private fields directly.
   */
  public static Set getSuppressed(AggregateFutureState state) {
    return state.catchs;
  }

  public static Set setSuppressed(AggregateFutureState state, Set catchs) {
    state.catchs = catchs;
    return catchs;
  }

  /**
   * A plain pre-decrement of a volatile field is not atomic by itself, so callers must hold a lock
   * around it.
   */
  public static int decrementRemaining(AggregateFutureState state) {
    return --state.remaining;
  }

  /**
   * Resets the field to null, so the next getSuppressedExceptions builds and fills a new set.
   */
  public final void clearSuppressed() {
    this.catchs = null;
  }
}
