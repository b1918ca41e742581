package r.work.sink;

/**
 * Stands for the (obfuscated) job library's run target: what app.tasks.TaskRunnable hands a
 * scheduled job's timing to when the job runs.
 */
public interface JobSink {

    /** Runs the job scheduled at time for duration, due by deadline; urgent jobs skip any wait. */
    void execute(long time, long duration, long deadline, boolean urgent);
}
