package app.ads.internal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Runs one load task at a time on its own thread; a load that failed for good is kept as the fatal error. */
public final class Loader {
    public final ExecutorService executor;
    public LoadTask<?> currentTask;
    public IOException fatalError;

    public Loader() {
        // One thread, so only one load runs at a time.
        executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "Loader:ExtractorMediaPeriod"));
    }

    /** A loader whose thread the factory makes. */
    public Loader(ThreadFactory threadFactory) {
        executor = Executors.newSingleThreadExecutor(threadFactory);
    }

    public boolean isLoading() {
        // A pending delayed start counts as loading, since start sets currentTask first.
        return currentTask != null;
    }

    /**
     * Throws the fatal error, or the error of the current task once it failed more often than the
     * retry count (Integer.MIN_VALUE: the task's own count), as an unchecked exception.
     */
    public void maybeThrowError(int minRetryCount) {
        // The fatal error takes precedence over the current task's error. Nothing here clears it,
        // so once it is set, every later call throws.
        IOException error = fatalError;
        LoadTask<?> task = currentTask;
        if (error == null && task != null) {
            error = task.getError(minRetryCount == Integer.MIN_VALUE ? task.minRetryCount : minRetryCount);
        }
        if (error != null) {
            // Wrapped as unchecked, so callers need not declare IOException.
            throw new UncheckedIOException(error);
        }
    }
}
