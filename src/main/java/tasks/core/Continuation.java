package tasks.core;

// Produces a result from a completed task

public interface Continuation<TResult, TContinuationResult> {

    /**
     * Called with a completed task. Its getResult may throw, and that exception becomes the
     * target's exception.
     */
    TContinuationResult apply(Task<TResult> task);
}
