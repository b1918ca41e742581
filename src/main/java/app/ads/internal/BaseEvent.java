package app.ads.internal;

import android.os.AsyncTask;

/** A tree-walker task: computes a string off the main thread, then lets its queue start the next task (OMID's AbstractAsyncTask). */
@SuppressWarnings("rawtypes")
public abstract class BaseEvent extends AsyncTask {
    public final JsonStateProvider stateProvider;
    /** The queue that runs this task; it runs the next one when this one is done. */
    public AsyncTaskQueue taskQueue;

    public BaseEvent(JsonStateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The result must be a String, and the cast fails on anything else.
        onPostExecute((String) result);
    }

    public void onPostExecute(String result) {
        AsyncTaskQueue queue = this.taskQueue;
        // With no queue set, the task ends without starting another.
        if (queue != null) {
            // Clears the running task before scheduling, so the queue is free to start the next
            // one.
            queue.currentTask = null;
            queue.scheduleNext();
        }
    }
}
