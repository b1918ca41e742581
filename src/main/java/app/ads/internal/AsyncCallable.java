package app.ads.internal;

/** Computes a future; run as a task whose future adopts the returned one. */
public interface AsyncCallable<V> {
    /**
     * The task completes when, and as, the returned future completes.
     */
    ListenableFuture<V> call();
}
