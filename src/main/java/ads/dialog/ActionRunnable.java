/*
 * Runnable that, when run, unregisters the task's context from the shared task registry reached
 * through ServiceLocator.
 */
package ads.dialog;

import ads.signals.ServiceLocator;

public final class ActionRunnable implements Runnable {

    public final AdTask task;

    public ActionRunnable(AdTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ServiceLocator.instance.taskRegistry.unregister(task.context);
    }
}
