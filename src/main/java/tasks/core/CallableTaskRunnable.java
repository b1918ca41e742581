/*
 * Runnable that runs a callable and completes the given task with its return value, or with any
 * checked or runtime exception it throws.
 */
package tasks.core;

import java.util.concurrent.Callable;

// Completes the task with the callable's result or exception

public final class CallableTaskRunnable implements Runnable {

    public final CompletableTask task;
    public final Callable callable;



    public CallableTaskRunnable(CompletableTask task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            // setResult runs only if call returns normally, so the task is completed once on
            // either path.
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
