package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * Asks the loader's factory for its value, off the caller's thread.
 */
public final class AsyncLoadTask implements Callable<Object> {
    public final AsyncAdLoader loader;

    public AsyncLoadTask(AsyncAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object call() {
        return loader.loaderFactory.get();
    }
}
