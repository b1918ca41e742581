package app.ads.internal;

public final class AsyncAdLoader implements Lazy<ListenableFuture<Object>> {
    public final CustomExecutorService executor;
    public final LoaderFactory loaderFactory;

    public AsyncAdLoader(CustomExecutorService executor, LoaderFactory loaderFactory) {
        this.executor = executor;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final ListenableFuture<Object> get() {
        return executor.submit(new AsyncLoadTask(this));
    }
}
