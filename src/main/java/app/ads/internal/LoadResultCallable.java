package app.ads.internal;

import java.util.concurrent.Callable;

/** The task that AsyncAdLoader submits for each get: the result of its load. */
public final class LoadResultCallable implements Callable<LoadResult> {
    public final AsyncAdLoader loader;

    public LoadResultCallable(AsyncAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final LoadResult call() {
        // loaderFactory is read when the task runs on the executor, not when the task is
        // submitted.
        return new LoadResult(this.loader.loaderFactory);
    }
}
