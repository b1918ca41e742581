/*
 * run executes when the input future completes and reads the input's outcome. A cancelled input
 * cancels this future, and the cause of a failed input fails it. Otherwise run passes the value to
 * applyAndSet, which adopts the returned future through setFuture. Both fields are cleared once
 * used. afterDone passes a cancellation of this future back to an input that is still held.
 */
package app.ads.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Future that applies a function to the input future's value, run as the input's listener; here
 * the function returns a future whose outcome this future adopts. Failures of the input pass through.
 */
public class ChainingFuture<I, O> extends ValueFutureImpl<O> implements Runnable {
    public ListenableFuture<? extends I> inputFuture;
    public Object function;

    public ChainingFuture(ListenableFuture<? extends I> inputFuture, AsyncFunction<? super I, ? extends O> function) {
        this(inputFuture, (Object) function);
    }

    public ChainingFuture(ListenableFuture<? extends I> inputFuture, Object function) {
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
        this.function = Preconditions.checkNotNull(function);
    }

    @Override
    public final void run() {
        // The fields are copied to locals because afterDone can null them while run is executing.
        ListenableFuture<? extends I> localInputFuture = inputFuture;
        Object localFunction = function;
        if (isCancelled() || localInputFuture == null || localFunction == null) {
            return;
        }
        // Clearing the input before reading it means a later cancel of this future does not try to
        // cancel an input that has already finished.
        inputFuture = null;
        I sourceResult;
        try {
            sourceResult = AdsHelpers.getDoneOrThrow(localInputFuture);
        } catch (CancellationException e) {
            // A cancelled input cancels this future without interrupting.
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The wrapper is dropped so that callers see the input's original exception.
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            applyAndSet(localFunction, sourceResult);
        } catch (Throwable t) {
            setException(t);
        } finally {
            // The function is released whether it returned normally or threw.
            function = null;
        }
    }

    /** Applies the function and completes this future with its outcome. */
    public void applyAndSet(Object function, I input) throws Exception {
        ListenableFuture<? extends O> output = ((AsyncFunction<? super I, ? extends O>) function).apply(input);
        // A null result is a programming error and fails this future through the catch in run.
        // immediateFuture(null) should be returned instead.
        Preconditions.checkNotNull(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        setFuture(output);
    }

    @Override
    public void afterDone() {
        ListenableFuture<? extends I> localInputFuture = inputFuture;
        // Only a cancel that comes before run has taken the input reaches it, and the interrupt
        // flag is passed along unchanged.
        if (localInputFuture != null && isCancelled()) {
            localInputFuture.cancel(wasInterrupted());
        }
        inputFuture = null;
        function = null;
    }

    @Override
    public String pendingToString() {
        ListenableFuture<? extends I> localInputFuture = inputFuture;
        Object localFunction = function;
        String superString = super.pendingToString();
        // A cleared field is left out, so a running or finished chain shows only the parts it
        // still holds.
        String resultString = localInputFuture != null ? "inputFuture=[" + localInputFuture + "], " : "";
        if (localFunction != null) {
            return resultString + "function=[" + localFunction + "]";
        } else if (superString != null) {
            return resultString + superString;
        }
        return null;
    }
}
