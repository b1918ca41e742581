package app.ads.internal;

/**
 * The future of a task run at a fixed rate or delay: it never succeeds, it fails when a run throws (which also
 * stops the repetition) and is cancelled with the schedule.
 */
public final class RepeatingFutureTask extends ValueFutureImpl<Void> implements Runnable {
    public final Runnable delegate;

    public RepeatingFutureTask(Runnable delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (RuntimeException | Error e) {
            // The failure is recorded before rethrowing. The rethrow is what stops a scheduled
            // executor from running the task again.
            setException(e);
            throw e;
        }
    }
}
