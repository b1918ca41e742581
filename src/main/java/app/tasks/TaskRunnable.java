/*
 * Captures a JobSink and four scheduling values at construction and, when run, passes them
 * unchanged to the sink's execute.
 */
package app.tasks;

import r.work.sink.JobSink;

public final class TaskRunnable
        implements Runnable {
    public final long time;

    public final long duration;

    public final long deadline;

    public final boolean urgent;

    public final JobSink worker;

    public TaskRunnable(final JobSink worker,
                        final long time,
                        final long duration,
                        final long deadline,
                        final boolean urgent) {
        this.worker = worker;
        this.time = time;
        this.duration = duration;
        this.deadline = deadline;
        this.urgent = urgent;
    }

    @Override
    public void run() {
        // With a null worker, run does nothing instead of throwing.
        if (worker != null) {
            worker.execute(time, duration, deadline, urgent);
        }
    }
}
