/*
 * Runnable that sets the task's state to 4 and then calls start() on it again.
 */
package ads.dialog;

public final class FailedStateRunnable implements Runnable {

    public final AdTask task;

    public FailedStateRunnable(AdTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.state = 4;
        task.start();
    }
}
