/*
 * Abstract read side of an asynchronous result. Callers query its outcome and attach success,
 * failure, cancellation or continuation callbacks, and each add returns a task so calls can be
 * chained.
 */
package tasks.core;

import java.util.concurrent.Executor;

// Represents asynchronous operation

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /**
     * Meant to be read after completion; the CompletableTask implementation throws when the task
     * is pending, cancelled or failed.
     */
    public abstract TResult getResult();

    public abstract Exception getException();


    public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener);


    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task<TResult> addOnFailureListener(FailureListener listener);


    /**
     * The base versions of this method and continueWith both throw UnsupportedOperationException,
     * so a subclass must override them to offer cancellation callbacks or continuations.
     */
    public Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener) {
        // Redefine to support this
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
    }


    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
                                                                 Continuation<TResult, TContinuationResult> continuation) {
        // Redefine to support this
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

}
