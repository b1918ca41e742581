package app.ads.internal;

/** What ResultDispatcher2 hands on when a task-chain step with this entry's tag starts, succeeds or fails. */
public final class TaskEventActions {
    public Runnable onStart;
    public Runnable onSuccess;
    public Runnable onError;
}
