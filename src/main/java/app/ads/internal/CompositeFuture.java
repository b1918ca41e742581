/*
 * Collects several listenable futures into one future of their values, kept in input order. Each
 * input gets a listener on the direct executor that calls collect with its index. collect stores
 * the value in the shared values array and counts remaining down under that array's lock, and the
 * call that reaches zero builds the result list. With allMustSucceed set, the first failed or
 * cancelled input completes this future early. afterDone then drops the input list and, on
 * cancellation, cancels each input.
 */
package app.ads.internal;

import tasks.core.DirectExecutor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Future of the values of several futures, in their order. With allMustSucceed the first failure
 * fails it; otherwise a failed input gives a null value. Cancelling it cancels the inputs.
 */
public final class CompositeFuture<V> extends ValueFutureImpl<List<V>> {
    /**
     * Read by pendingToString to show the pending inputs; afterDone sets it to null so a finished
     * future no longer references its inputs.
     */
    public ImmutableFutureList<? extends ListenableFuture<? extends V>> futures;
    public final boolean allMustSucceed;
    /**
     * One slot per input, filled by index; it also serves as the lock for itself and for
     * remaining. A slot stays null when its input failed and allMustSucceed is false.
     */
    public final Object[] values;
    /**
     * Inputs not yet collected; it starts at the input count and reaches zero only after every
     * input has been collected.
     */
    public int remaining;

    public CompositeFuture(boolean allMustSucceed, ImmutableFutureList<? extends ListenableFuture<? extends V>> futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = futures;
        this.values = new Object[futures.size()];
        this.remaining = futures.size();
        // With no inputs no listener would ever fire, so the future completes at once with an
        // empty list.
        if (futures.isEmpty()) {
            set(Collections.<V>emptyList());
            return;
        }
        for (int i = 0; i < futures.size(); i++) {
            ListenableFuture<? extends V> future = futures.get(i);
            int index = i;
            // With the direct executor, collect runs on the thread that completes the input, or at
            // once if the input is already done.
            future.addListener(() -> collect(index, future), DirectExecutor.INSTANCE);
        }
    }

    public final void collect(int index, ListenableFuture<? extends V> future) {
        // Inputs that finish after this future has completed are ignored, for example after an
        // earlier failure or a cancel.
        if (isDone()) {
            return;
        }
        try {
            V value = AdsHelpers.getDoneOrThrow(future);
            synchronized (values) {
                values[index] = value;
            }
        } catch (CancellationException e) {
            // When all must succeed, a cancelled input cancels the whole future; otherwise control
            // falls through, the slot stays null and the input still counts as collected.
            if (allMustSucceed) {
                cancel(false);
                return;
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                // Fails with the input's own cause rather than the ExecutionException that wraps
                // it.
                setException(e.getCause());
                return;
            }
        } catch (RuntimeException | Error e) {
            if (allMustSucceed) {
                setException(e);
                return;
            }
        }
        boolean last;
        synchronized (values) {
            // Decrementing under the lock lets exactly one call see zero. Example: with three
            // inputs remaining goes 3, 2, 1, 0, and only the call that reaches 0 builds the list.
            last = --remaining == 0;
        }
        if (last) {
            List<V> result = new ArrayList<>(values.length);
            synchronized (values) {
                for (Object value : values) {
                    result.add((V) value);
                }
            }
            set(Collections.unmodifiableList(result));
        }
    }

    @Override
    public final void afterDone() {
        ImmutableFutureList<? extends ListenableFuture<? extends V>> localFutures = futures;
        futures = null;
        // The field is read and cleared first; inputs are cancelled only when this future was
        // cancelled, and they receive its interrupt request.
        if (localFutures != null && isCancelled()) {
            boolean interrupt = wasInterrupted();
            for (ListenableFuture<? extends V> future : localFutures) {
                future.cancel(interrupt);
            }
        }
    }

    @Override
    public final String pendingToString() {
        ImmutableFutureList<? extends ListenableFuture<? extends V>> localFutures = futures;
        return localFutures != null ? "futures=" + localFutures : super.pendingToString();
    }

    /**
     * Runs the combiner on the executor once every input has succeeded; its result (or failure) completes the
     * returned future, and a failed input fails it.
     */
    public final <C> ListenableFuture<C> transform(java.util.concurrent.Callable<C> combiner, java.util.concurrent.Executor executor) {
        // The combined list is ignored: the combiner is called on the executor once this future
        // has a value, and its result is wrapped in an already-completed future.
        return AdsHelpers.transform(this, input -> AdsHelpers.immediateFuture(combiner.call()), executor);
    }
}
