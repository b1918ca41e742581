package tasks.core;

import java.util.concurrent.Executor;

// Immediately runs the Runnable on the thread that it's given

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs on the caller's thread, so any exception the command throws reaches the caller.
        command.run();
    }
}
