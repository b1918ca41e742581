package tasks.core;

// Notifies of task success

public interface SuccessListener<TResult> {

    /**
     * Called only after a successful completion, possibly with a null result.
     */
    void onSuccess(TResult result);
}
