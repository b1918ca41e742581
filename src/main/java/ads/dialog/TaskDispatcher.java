/*
 * Runnable that toggles a task's registration in the shared task registry. When the context, ad
 * unit and request id triple is not registered, it registers it on the current thread. When it is
 * already registered, it submits an ActionRunnable to the executor, which later unregisters the
 * task by context alone.
 */
package ads.dialog;

import java.util.concurrent.ExecutorService;

import app.ads.internal.CustomExecutorService;
import ads.signals.ServiceLocator;

public final class TaskDispatcher implements Runnable {

    public final AdTask task;
    public final CustomExecutorService executor;

    public TaskDispatcher(AdTask task, CustomExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void run() {
        AdTask task = this.task;
        ExecutorService executor = this.executor;
        ServiceLocator serviceLocator = ServiceLocator.instance;
        // A repeat dispatch of the same task therefore causes an asynchronous unregister rather
        // than a second registration.
        if (!serviceLocator.taskRegistry.isRegistered(task.context, task.adUnitId, task.requestId)) {
            serviceLocator.taskRegistry.register(task.context, task.adUnitId, task.requestId);
        } else {
            executor.execute(new ActionRunnable(task));
        }
    }
}
