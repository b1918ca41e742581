/*
 * Creates worker threads that lower their own priority to background and then run the given task.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory
        implements ThreadFactory {
    // The argument is not kept: worker threads always run at background priority.
    public PriorityThreadFactory(final int threadPriority) {
    }

    @Override
    public Thread newThread(final Runnable task) {
        final Runnable wrapper = new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs inside the new thread, because this call changes the priority of the
                    // thread that makes it.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (final Throwable ignored) {
                }
                task.run();
            }
        };
        return new Thread(wrapper);
    }
}
