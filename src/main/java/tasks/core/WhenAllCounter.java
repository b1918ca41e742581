/*
 * Listener shared by a group of tasks that tallies each outcome and completes resultTask once the
 * tallies add up to totalCount. Any failure wins over cancellation, and cancellation wins over
 * success, when the result is chosen.
 */
package tasks.core;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

// Completes the result task once all underlying tasks have finished

public final class WhenAllCounter implements CancelListener, FailureListener, SuccessListener {

    public final Object lock;


    public final int totalCount;
    public final CompletableTask<Void> resultTask;

    @GuardedBy("mLock")
    public int successCount;
    @GuardedBy("mLock")
    public int failureCount;
    @GuardedBy("mLock")
    public int cancelCount;


    @GuardedBy("mLock")
    public Exception lastException;
    @GuardedBy("mLock")
    public boolean hasCancelled;

    public WhenAllCounter(int totalCount, CompletableTask<Void> resultTask) {
        this.lock = new Object();
        this.totalCount = totalCount;
        this.resultTask = resultTask;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    /**
     * Must be called holding lock; CancelNotifier calls it from outside this class while holding
     * it.
     */
    @GuardedBy("mLock")
    public final void checkCompletion() {
        // Example: with totalCount 3, one success, one failure and one cancel add up to 3 and fail
        // the result with the message 1 out of 3 underlying tasks failed.
        if (successCount + failureCount + cancelCount == totalCount) {
            if (lastException != null) {
                resultTask.setException(new ExecutionException(failureCount + " out of " + totalCount
                        + " underlying tasks failed", lastException));
            } else if (hasCancelled) {
                resultTask.trySetCancelled();
            } else {
                resultTask.setResult(null);
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Only the most recent exception is kept as the cause of the final failure.
            lastException = exception;

            checkCompletion();
        }
    }
}
