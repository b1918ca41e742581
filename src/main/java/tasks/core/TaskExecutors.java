/*
 * Two shared executors: one posts work to the main thread's message queue, and the other runs it
 * at once on the caller's thread.
 */
package tasks.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Default executors

public final class TaskExecutors {

    // Main thread

    public final static Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();

    // Same thread, no parallelism

    public final static Executor DIRECT_EXECUTOR = new DirectExecutor();

    public static final class MainThreadExecutor implements Executor {

        public final Handler handler;



        public MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(Runnable command) {
            // post only queues the runnable, so execute returns before the command runs, and the
            // command then runs on the main looper's thread.
            handler.post(command);
        }
    }
}
