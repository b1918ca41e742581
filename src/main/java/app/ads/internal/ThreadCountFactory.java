package app.ads.internal;

/** Provider of the number of worker threads (WorkerFactory reads it through provideThreadCount). */
public abstract class ThreadCountFactory implements Lazy<Integer> {
    /**
     * WorkerFactory calls this directly instead of get().
     */
    public abstract int provideThreadCount();
}
