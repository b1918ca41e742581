package tasks.core;

// Notifies of task failures

public interface FailureListener {

    /**
     * Receives the stored exception, which is never null for a failed task.
     */
    void onFailure(Exception exception);
}
