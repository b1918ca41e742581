/*
 * Runnable that settles the target task from a finished source task: a cancelled source cancels
 * the target, a thrown exception fails it, and a returned value completes it successfully.
 */
package tasks.core;

// Runs the continuation and completes the target task with its outcome

public final class ContinuationRunnable implements Runnable {

    public final ContinuationRegistration registration;

    public final Task task;



    public ContinuationRunnable(ContinuationRegistration registration, Task task) {
        this.registration = registration;
        this.task = task;
    }

    @Override
    public final void run() {

        // The continuation is skipped entirely when the source was cancelled.
        if (task.isCanceled()) {
            registration.target.trySetCancelled();
            return;
        }

        Object result;
        try {
            result = registration.continuation.apply(task);
        } catch (TaskRuntimeException taskRuntimeException) {
            // Unwraps the TaskRuntimeException that getResult throws, so the target fails with the
            // source's own exception rather than the wrapper.
            if (taskRuntimeException.getCause() instanceof Exception) {
                registration.target.setException((Exception) taskRuntimeException.getCause());
            } else {
                registration.target.setException(taskRuntimeException);
            }
            return;
        } catch (Exception e) {
            registration.target.setException(e);
            return;
        }

        registration.target.setResult(result);
    }
}
