/*
 * Runs each load on the given executor service and returns a future for its LoadResult.
 */
package app.ads.internal;

public final class AsyncAdLoader implements Provider3<LoadResult> {
    public final CustomExecutorService executor;
    public final LoaderFactory loaderFactory;

    public AsyncAdLoader(CustomExecutorService executor, LoaderFactory loaderFactory) {
        this.executor = executor;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final ListenableFuture<LoadResult> get() {
        // The callable is handed this loader, and a new task is submitted on every get call.
        return executor.submit(new LoadResultCallable(this));
    }
}
