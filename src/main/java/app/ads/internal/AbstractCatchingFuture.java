/*
 * Completes with the input's value, or, when the input fails with an instance of exceptionType,
 * with what doFallback makes of that failure, passed to the subclass's setResult. run and
 * afterDone share the three fields. run clears inputFuture before reading the input and clears the
 * other two after the fallback, and afterDone clears all three. A later run then finds a null
 * field and returns at once.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;

/**
 * Future that takes the input future's value, or, when the input fails with the given exception
 * type, the outcome of the fallback applied to that failure. Run as the input's listener.
 */
public abstract class AbstractCatchingFuture<V> extends ValueFutureImpl<V> implements Runnable {
    public ListenableFuture<? extends V> inputFuture;
    public Class<?> exceptionType;
    public Object fallback;

    public AbstractCatchingFuture(ListenableFuture<? extends V> inputFuture, Class<?> exceptionType, Object fallback) {
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
        this.exceptionType = Preconditions.checkNotNull(exceptionType);
        this.fallback = Preconditions.checkNotNull(fallback);
    }

    @Override
    public final void run() {
        ListenableFuture<? extends V> localInputFuture = inputFuture;
        Class<?> localExceptionType = exceptionType;
        Object localFallback = fallback;
        if (localInputFuture == null || localExceptionType == null || localFallback == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Throwable throwable = null;
        V sourceResult = null;
        try {
            sourceResult = AdsHelpers.getDoneOrThrow(localInputFuture);
        } catch (ExecutionException e) {
            // Unwraps the failure to its cause so the type check sees the real exception. An
            // ExecutionException with no cause becomes a NullPointerException with a message,
            // instead of leaving the failure null.
            throwable = e.getCause() != null ? e.getCause() : new NullPointerException("Future type " + localInputFuture.getClass() + " threw " + e.getClass() + " without a cause");
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        if (!localExceptionType.isInstance(throwable)) {
            // A failure of another type is not handled here: this future follows the input and
            // ends with the same failure.
            setFuture(localInputFuture);
            return;
        }
        Object fallbackResult;
        try {
            fallbackResult = doFallback(localFallback, throwable);
        } catch (Throwable t) {
            // An exception thrown by the fallback itself becomes this future's failure.
            setException(t);
            return;
        } finally {
            // These are cleared in finally, so the fallback and the type are released whether or
            // not the fallback throws.
            exceptionType = null;
            fallback = null;
        }
        setResult(fallbackResult);
    }

    @Override
    public void afterDone() {
        ListenableFuture<? extends V> localInputFuture = inputFuture;
        if (localInputFuture != null && isCancelled()) {
            // Cancelling this future also cancels the input, with the same choice about
            // interrupting.
            localInputFuture.cancel(wasInterrupted());
        }
        inputFuture = null;
        exceptionType = null;
        fallback = null;
    }

    @Override
    public String pendingToString() {
        ListenableFuture<? extends V> localInputFuture = inputFuture;
        Class<?> localExceptionType = exceptionType;
        Object localFallback = fallback;
        String superString = super.pendingToString();
        String resultString = "";
        if (localInputFuture != null) {
            resultString = "inputFuture=[" + localInputFuture + "], ";
        }
        // Example: while waiting, this gives "inputFuture=[F], exceptionType=[class
        // java.io.IOException], fallback=[G]". After run has cleared the input, only the last two
        // parts remain.
        if (localExceptionType != null && localFallback != null) {
            return resultString + "exceptionType=[" + localExceptionType + "], fallback=[" + localFallback + "]";
        } else if (superString != null) {
            return resultString + superString;
        }
        return null;
    }

    /** Applies the fallback to the failure. */
    public abstract Object doFallback(Object fallback, Throwable throwable) throws Exception;

    /** Completes this future with the fallback's result. */
    public abstract void setResult(Object result);
}
