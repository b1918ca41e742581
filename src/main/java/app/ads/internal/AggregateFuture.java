/*
 * Combines a collection of input futures into one output, keeping the inputs until all are done
 * and then passing results to the subclass hooks handleValue and handleAllCompleted. Nothing
 * completes until initialize attaches the listeners. With allMustSucceed, each input gets its own
 * indexed completion task; otherwise one shared decrement task is attached to all of them.
 * completeWhenDone runs the final pass when no inputs remain, and handleFailure fails the output
 * on the first error and logs later unseen ones.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;
import app.text.StringUtils;
import tasks.core.DirectExecutor;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AggregateFuture<InputT, OutputT> extends AggregateFutureState<OutputT> {
    @CheckForNull
    public ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures;
    public final boolean allMustSucceed;
    public final boolean collectOnFailure;
    public static final Logger logger = Logger.getLogger(AggregateFuture.class.getName());

    public AggregateFuture(ImmutableCollection<? extends ListenableFuture<? extends InputT>> immutableCollection, boolean allMustSucceed, boolean collectOnFailure) {
        // The superclass starts from the input count, and completeWhenDone finishes when that
        // count reaches zero.
        super(immutableCollection.size());
        this.futures = immutableCollection;
        this.allMustSucceed = allMustSucceed;
        this.collectOnFailure = collectOnFailure;
    }

    public final void initialize() {
        DirectExecutor executor = DirectExecutor.INSTANCE;
        // With no inputs, no listener would ever fire, so completion is handled at once.
        if (this.futures.isEmpty()) {
            handleAllCompleted();
        } else if (this.allMustSucceed) {
            int i = 0;
            for (ListenableFuture listenableFuture : this.futures) {
                // Each task carries its input's position in the collection, counting from 0.
                listenableFuture.addListener(new FutureCompletionTask(this, listenableFuture, i), executor);
                i++;
            }
        } else {
            // The shared task gets the input collection only when collectOnFailure is set.
            // Otherwise it gets null, so completeWhenDone collects no values.
            ImmutableCollection immutableCollection = this.collectOnFailure ? this.futures : null;
            DecrementCountTask decrementCountTask = new DecrementCountTask(this, immutableCollection);
            for (ListenableFuture listenableFuture2 : this.futures) {
                listenableFuture2.addListener(decrementCountTask, executor);
            }
        }
    }

    public final void initSuppressed(Set<Throwable> set) {
        Objects.requireNonNull(set);
        if (!isCancelled()) {
            addUnseenCauses(set, getFailure());
        }
    }

    public static void completeWhenDone(AggregateFuture aggregateFuture, ImmutableCollection<? extends Future<?>> futures) {
        Objects.requireNonNull(aggregateFuture);
        int remainingCount = STATE_HELPER.countWaiters(aggregateFuture);
        boolean nonNegative = true;
        if (remainingCount < 0) {
            nonNegative = false;
        }
        // A negative remaining count fails the precondition check before any value is collected.
        Preconditions.checkArgument(nonNegative, "Less than 0 remaining futures");
        if (remainingCount == 0) {
            // The index also advances past cancelled inputs, so each value keeps its original
            // position: with inputs a, cancelled, c, the value of c is handled at index 2.
            if (futures != null) {
                int i = 0;
                for (Future future : futures) {
                    if (!future.isCancelled()) {
                        aggregateFuture.collectOneValue(i, future);
                    }
                    i++;
                }
            }
            // Runs only after every value is collected: the suppressed set is cleared, the
            // subclass completes the output, and then the inputs are dropped.
            aggregateFuture.clearSuppressed();
            aggregateFuture.handleAllCompleted();
            aggregateFuture.releaseFutures(2);
        }
    }

    public final void collectOneValue(int i, Future<? extends InputT> future) {
        try {
            handleValue(i, AdsHelpers.getDoneOrThrow(future));
        } catch (ExecutionException e) {
            handleFailure(e.getCause());
        } catch (Throwable throwable) {
            handleFailure(throwable);
        }
    }

    public final void handleFailure(Throwable throwable) {
        Objects.requireNonNull(throwable);
        // If allMustSucceed is set and the output cannot take this exception, the cause chain is
        // recorded. A chain not seen before is logged once and the method returns.
        if (this.allMustSucceed && !setException(throwable)) {
            if (addUnseenCauses(getSuppressedExceptions(), throwable)) {
                logFailure(throwable);
                return;
            }
        }
        // Reached when the output took the exception, when the chain was already seen, or when
        // allMustSucceed is false. An Error is logged in every one of these cases.
        if (throwable instanceof Error) {
            logFailure(throwable);
        }
    }

    public static void logFailure(Throwable throwable) {
        logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFuture", "log", throwable instanceof Error ? "Input Future failed with Error" : "Got more than one input Future failure. Logging failures after the first", throwable);
    }

    /**
     * Walks the cause chain and returns false at the first link already in the set, leaving the
     * earlier links added. For example, with A caused by B and B already present, A is added and
     * the result is false.
     */
    public static boolean addUnseenCauses(Set<Throwable> set, Throwable throwable) {
        while (throwable != null) {
            if (!set.add(throwable)) {
                return false;
            }
            throwable = throwable.getCause();
        }
        return true;
    }

    @CheckForNull
    public final String pendingToString() {
        ImmutableCollection immutableCollection = this.futures;
        if (immutableCollection == null) {
            return super.pendingToString();
        }
        String valueOf = String.valueOf(immutableCollection);
        // The capacity adds 8 for the "futures=" prefix, which is 8 characters long.
        return StringUtils.appendThenGet2(new StringBuilder(valueOf.length() + 8), "futures=", valueOf);
    }

    public final void interruptTask() {
        // The collection is read before releaseFutures clears the field, so it can still be
        // cancelled below.
        ImmutableCollection<? extends ListenableFuture<? extends InputT>> immutableCollection = this.futures;
        releaseFutures(1);
        // The non-short-circuit & evaluates isCancelled even when the collection is null. Inputs
        // are cancelled only when both hold, and they are told whether the output was interrupted.
        if ((immutableCollection != null) & isCancelled()) {
            boolean wasInterrupted = wasInterrupted();
            for (Future cancel : immutableCollection) {
                cancel.cancel(wasInterrupted);
            }
        }
    }

    public void releaseFutures(int i) {
        // The argument is not read here; each call simply drops the input collection.
        this.futures = null;
    }

    public abstract void handleAllCompleted();

    public abstract void handleValue(int i, InputT inputT);
}
