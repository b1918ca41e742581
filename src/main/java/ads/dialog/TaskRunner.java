/*
 * Adapts an AdTask to Runnable so an executor can start it with the task's own data.
 */
package ads.dialog;

public final class TaskRunner implements Runnable
{
    public final AdTask task;

    public TaskRunner(AdTask task)
    {
        this.task = task;
    }

    @Override
    public final void run()
    {
        AdTask task = this.task;
        task.start(task.data);
    }
}
