package tasks.core;

// Notifies of task completion

public interface CompletionListener<TResult> {

    /**
     * The task passed in is already completed when this is called.
     */
    void onComplete(Task<TResult> task);
}
