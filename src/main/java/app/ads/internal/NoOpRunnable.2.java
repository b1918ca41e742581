/*
 * Runnable whose constructor and run both do nothing; the constructor arguments are ignored.
 */
package app.ads.internal;

/**
 * An empty Runnable.
 */
public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(final TaskContext taskContext, final TaskState taskState) {
        // no-op
    }

    @Override
    public final void run() {
        // no-op
    }
}
